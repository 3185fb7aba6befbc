/*
 * Holds an identity card submission as plain strings. It has an id, two card photo values and
 * eight card fields (identityCode, nationality, name, address, sex, birthDay, beginDate, endDate),
 * and each card field is paired with a field of the same name ending in Ocr. Every accessor only
 * reads or writes its own field. No value is checked, converted or compared, so the two members of
 * a pair can hold different text.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class IdentityCommitReq {

    /**
     * identityCode and identityCodeOcr are separate fields, and setting one never touches the
     * other. A caller that wants the pair to match must set both.
     */
    private String identityCode;
    private String nationality;
    /**
     * id has no Ocr twin, and the class does nothing with it beyond storing it, so null stays
     * null.
     */
    private String id;
    /**
     * backCardPhoto and frontCardPhoto are plain strings, so whatever text the caller sets passes
     * through unchanged and unvalidated.
     */
    private String backCardPhoto;
    private String name;
    private String frontCardPhoto;
    private String address;
    private String nationalityOcr;
    private String sex;
    /**
     * The date fields (endDate, birthDay, beginDate and their Ocr twins) are strings with no
     * format enforced here. A null or empty value is kept exactly as given.
     */
    private String endDateOcr;
    private String identityCodeOcr;
    private String birthDay;
    private String birthDayOcr;
    private String beginDate;
    private String endDate;
    private String nameOcr;
    private String sexOcr;
    private String addressOcr;
    private String beginDateOcr;

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getBackCardPhoto() {
        return backCardPhoto;
    }

    public void setBackCardPhoto(String backCardPhoto) {
        this.backCardPhoto = backCardPhoto;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEndDateOcr() {
        return endDateOcr;
    }

    public void setEndDateOcr(String endDateOcr) {
        this.endDateOcr = endDateOcr;
    }

    public String getAddressOcr() {
        return addressOcr;
    }

    public void setAddressOcr(String addressOcr) {
        this.addressOcr = addressOcr;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdentityCodeOcr() {
        return identityCodeOcr;
    }

    public void setIdentityCodeOcr(String identityCodeOcr) {
        this.identityCodeOcr = identityCodeOcr;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getBirthDayOcr() {
        return birthDayOcr;
    }

    public void setBirthDayOcr(String birthDayOcr) {
        this.birthDayOcr = birthDayOcr;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getFrontCardPhoto() {
        return frontCardPhoto;
    }

    public void setFrontCardPhoto(String frontCardPhoto) {
        this.frontCardPhoto = frontCardPhoto;
    }

    public String getNameOcr() {
        return nameOcr;
    }

    public void setNameOcr(String nameOcr) {
        this.nameOcr = nameOcr;
    }


    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNationalityOcr() {
        return nationalityOcr;
    }

    public void setNationalityOcr(String nationalityOcr) {
        this.nationalityOcr = nationalityOcr;
    }

    public String getSexOcr() {
        return sexOcr;
    }

    public void setSexOcr(String sexOcr) {
        this.sexOcr = sexOcr;
    }

    public String getBeginDateOcr() {
        return beginDateOcr;
    }

    public void setBeginDateOcr(String beginDateOcr) {
        this.beginDateOcr = beginDateOcr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
