/*
 * Carries the fields read from an identity card: one photo value, holder details, the code and a
 * validity range given as two strings. Fields are set one by one through setters and read back
 * unchanged; nothing here validates or converts them.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class IdentityRecognizeResp {

    /**
     * Only one photo field exists here, unlike the front and back photo pair kept in
     * IdentityAuthDetail.
     */
    private String photo;
    private String name;
    private String sex;
    private String nationality;
    /**
     * The Str suffix marks these dates as raw text; any date logic must parse birthDayStr,
     * beginDateStr and endDateStr first.
     */
    private String birthDayStr;
    private String address;
    private String identityCode;
    private String beginDateStr;
    private String endDateStr;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirthDayStr() {
        return birthDayStr;
    }

    public void setBirthDayStr(String birthDayStr) {
        this.birthDayStr = birthDayStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getBeginDateStr() {
        return beginDateStr;
    }

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }
}
