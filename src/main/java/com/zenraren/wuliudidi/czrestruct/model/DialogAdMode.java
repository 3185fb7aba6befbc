/*
 * Holds the advert flag together with a title, a target url and a photo string, each set through
 * its setter. Nothing here requires url or photo to be set when tag is true, so callers must check
 * them before use.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * The advert shown on the main screen when tag is true.
 */
public class DialogAdMode {

    private boolean tag;
    private String title;
    private String url;
    private String photo;

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
