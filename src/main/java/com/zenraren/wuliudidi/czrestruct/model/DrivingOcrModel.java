/*
 * Holds the fields recognised from a driver licence as nine mutable strings: licence number, name,
 * sex, birthplace, birthday, initial licence date, driving model and a validity begin/end pair.
 * DriveLicenseListItem extends this class, so adding or renaming a field here also changes what
 * each listed licence carries. All dates are text with no format checked, so comparing or ordering
 * them needs parsing by the caller.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class DrivingOcrModel {

    private String driverLicenseNumber;
    private String name;
    private String sex;
    private String birthPlace;
    private String birthDay;
    private String initialLicenseDate;
    private String quasiDrivingModel;
    /**
     * Begin and end are set separately; nothing here checks that begin precedes end or that either
     * one parses as a date.
     */
    private String validityBeginDateStr;
    private String validityEndDateStr;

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
}
