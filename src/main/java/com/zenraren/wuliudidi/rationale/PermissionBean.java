package com.zenraren.wuliudidi.rationale;

import android.text.TextUtils;

/**
 * A permission group shown in the rationale dialog; two beans with the same
 * title and desc are equal, so a group is listed once.
 */
public class PermissionBean {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PermissionBean)) {
            return false;
        }
        PermissionBean other = (PermissionBean) o;
        return TextUtils.equals(title, other.title) && TextUtils.equals(desc, other.desc);
    }

    @Override
    public int hashCode() {
        return (title == null ? 0 : title.hashCode()) * 31 + (desc == null ? 0 : desc.hashCode());
    }
}
