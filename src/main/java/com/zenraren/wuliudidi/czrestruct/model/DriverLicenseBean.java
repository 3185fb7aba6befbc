/*
 * Flat mutable bean for a driver licence: two photo strings, the holder's identity code, name and
 * sex, the car type, an end date and a note, each with a getter and setter. It extends nothing and
 * uses field names different from DrivingOcrModel (identityCode, carType, endDate), so moving data
 * between the two means copying it field by field.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class DriverLicenseBean {

    private String positiveDrivingPhoto;
    private String reverseDrivingPhoto;
    private String identityCode;
    private String name;
    private String sex;
    private String carType;
    /**
     * endDate is plain text; no format is imposed here, so any parsing is left to the caller.
     */
    private String endDate;
    private String note;

    public String getPositiveDrivingPhoto() {
        return positiveDrivingPhoto;
    }

    public void setPositiveDrivingPhoto(String positiveDrivingPhoto) {
        this.positiveDrivingPhoto = positiveDrivingPhoto;
    }

    public String getReverseDrivingPhoto() {
        return reverseDrivingPhoto;
    }

    public void setReverseDrivingPhoto(String reverseDrivingPhoto) {
        this.reverseDrivingPhoto = reverseDrivingPhoto;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
