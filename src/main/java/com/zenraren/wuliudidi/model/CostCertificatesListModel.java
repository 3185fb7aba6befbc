/*
 * Cost voucher entry holding the photos, amount, remark and fee name, all as strings. It
 * implements Serializable, so any field added later must be serializable too.
 */
package com.zenraren.wuliudidi.model;

import java.io.Serializable;

/**
 * photos holds the picture urls joined by ";".
 */
public class CostCertificatesListModel implements Serializable {

    /**
     * Split on ';' to get the single URLs; the field is null until set.
     */
    private String photos;
    /**
     * The amount is kept as text, so it must be parsed before any arithmetic.
     */
    private String money;
    private String remark;
    private String feeName;

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }
}
