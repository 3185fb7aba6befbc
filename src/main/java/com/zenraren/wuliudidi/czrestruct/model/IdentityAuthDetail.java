/*
 * Holds one identity record: card holder fields, a validity period, two card photo references, a
 * status number and a note. All values are plain fields with get and set pairs and no checks, so
 * string fields start null and status starts at 0 until set.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class IdentityAuthDetail {

    private String identityId;
    /**
     * status is an int, so an unset record reads as 0 and cannot be told apart from a record whose
     * status really is 0.
     */
    private int status;
    private String name;
    private String identityCode;
    private String sex;
    private String nationality;
    /**
     * The dates here are kept as text in whatever format they were set with; nothing in this class
     * parses or compares them.
     */
    private String birthDay;
    private String address;
    private String beginDate;
    private String endDate;
    /**
     * The two photo fields are independent strings; setting one never touches the other, so
     * replacing a pair takes two setter calls.
     */
    private String frontCardPhoto;
    private String backCardPhoto;
    private String note;

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFrontCardPhoto() {
        return frontCardPhoto;
    }

    public void setFrontCardPhoto(String frontCardPhoto) {
        this.frontCardPhoto = frontCardPhoto;
    }

    public String getBackCardPhoto() {
        return backCardPhoto;
    }

    public void setBackCardPhoto(String backCardPhoto) {
        this.backCardPhoto = backCardPhoto;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
