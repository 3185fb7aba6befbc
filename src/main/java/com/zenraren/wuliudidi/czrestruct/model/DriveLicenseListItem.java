package com.zenraren.wuliudidi.czrestruct.model;

public class DriveLicenseListItem {

    private String id;
    private int status;
    private String note;
    private String driverLicenseNumber;
    private String name;
    private String sex;
    private String birthPlace;
    private String birthDay;
    private String initialLicenseDate;
    private String quasiDrivingModel;
    private String validityBeginDateStr;
    private String validityEndDateStr;
    private String frontDriverLicensePhoto;
    private String viceDriverLicensePhoto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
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

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getInitialLicenseDate() {
        return initialLicenseDate;
    }

    public void setInitialLicenseDate(String initialLicenseDate) {
        this.initialLicenseDate = initialLicenseDate;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getValidityBeginDateStr() {
        return validityBeginDateStr;
    }

    public void setValidityBeginDateStr(String validityBeginDateStr) {
        this.validityBeginDateStr = validityBeginDateStr;
    }

    public String getValidityEndDateStr() {
        return validityEndDateStr;
    }

    public void setValidityEndDateStr(String validityEndDateStr) {
        this.validityEndDateStr = validityEndDateStr;
    }

    public String getFrontDriverLicensePhoto() {
        return frontDriverLicensePhoto;
    }

    public void setFrontDriverLicensePhoto(String frontDriverLicensePhoto) {
        this.frontDriverLicensePhoto = frontDriverLicensePhoto;
    }

    public String getViceDriverLicensePhoto() {
        return viceDriverLicensePhoto;
    }

    public void setViceDriverLicensePhoto(String viceDriverLicensePhoto) {
        this.viceDriverLicensePhoto = viceDriverLicensePhoto;
    }
}
