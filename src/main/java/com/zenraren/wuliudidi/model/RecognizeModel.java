/*
 * Card recognition result holding a name, identity code, end-date string and photo, all strings
 * set and read unchanged. The first three match fields of GetCertificationModel, but neither class
 * converts to the other.
 */
package com.zenraren.wuliudidi.model;

public class RecognizeModel {

    private String name;
    private String identityCode;
    private String endDateStr;
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
