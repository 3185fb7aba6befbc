/*
 * One banner: picture address, link address and title, all strings stored unchanged.
 * BannerModelList keeps the wallet page's banners as a static list of these.
 */
package com.zenraren.wuliudidi.model;

public class BannerModel {

    private String adPic;
    private String adUrl;
    private String title;

    public String getAdPic() {
        return adPic;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
