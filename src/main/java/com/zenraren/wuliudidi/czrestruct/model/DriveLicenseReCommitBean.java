/*
 * Builds a driver license resubmission identified by an id. setDataWithDriveModel bulk-copies the
 * license details from a DrivingOcrModel. The id and both photo fields must be set through their
 * own setters, before or after the copy, since the copy never touches them.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Unlike DriveLicenseCommitReqBean, it keeps a single set of license fields with no Ocr copy, plus
 * an id that the commit request lacks.
 */
public class DriveLicenseReCommitBean {

    // ID
    private String id;
    // 证件有效期开始
    private String validityBeginDateStr;
    // 出生地
    private String birthPlace;
    // 出生日期
    private String birthDay;
    // 准驾车型
    private String quasiDrivingModel;
    // 驾驶证
    private String driverLicenseNumber;
    //驾驶证人面像主页图片
    private String frontDriverLicensePhoto;
    // 首次领证日期
    private String initialLicenseDate;
    // 性别
    private String sex;
    // 姓名
    private String name;
    // 证件有效期截止
    private String validityEndDateStr;
    //驾驶证国徽页图片
    private String viceDriverLicensePhoto;


    /**
     * Overwrites the nine license fields with the model's values, including null where the model
     * returns null, while id, frontDriverLicensePhoto and viceDriverLicensePhoto keep their
     * values. A null model returns at once and changes nothing, so an id set earlier survives
     * either way.
     */
    public void setDataWithDriveModel(DrivingOcrModel dataDriveModel) {
        if (dataDriveModel == null) {

            return;
        }
        validityBeginDateStr = dataDriveModel.getValidityBeginDateStr();
        birthDay = dataDriveModel.getBirthDay();
        birthPlace = dataDriveModel.getBirthPlace();
        quasiDrivingModel = dataDriveModel.getQuasiDrivingModel();
        driverLicenseNumber = dataDriveModel.getDriverLicenseNumber();
        initialLicenseDate = dataDriveModel.getInitialLicenseDate();
        sex = dataDriveModel.getSex();
        name = dataDriveModel.getName();
        validityEndDateStr = dataDriveModel.getValidityEndDateStr();
    }


    /**
     * Holds whatever the last bulk copy or setter wrote; a setter called after
     * setDataWithDriveModel wins, and one called before is overwritten.
     */
    public String getValidityBeginDateStr() {
        return validityBeginDateStr;
    }

    public void setValidityBeginDateStr(String validityBeginDateStr) {
        this.validityBeginDateStr = validityBeginDateStr;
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

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    /**
     * Like the vice photo, this is never filled by the bulk copy.
     */
    public String getFrontDriverLicensePhoto() {
        return frontDriverLicensePhoto;
    }

    public void setFrontDriverLicensePhoto(String frontDriverLicensePhoto) {
        this.frontDriverLicensePhoto = frontDriverLicensePhoto;
    }

    public String getInitialLicenseDate() {
        return initialLicenseDate;
    }

    public void setInitialLicenseDate(String initialLicenseDate) {
        this.initialLicenseDate = initialLicenseDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValidityEndDateStr() {
        return validityEndDateStr;
    }

    public void setValidityEndDateStr(String validityEndDateStr) {
        this.validityEndDateStr = validityEndDateStr;
    }

    /**
     * Null until setId is called; setDataWithDriveModel never assigns it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set only through setViceDriverLicensePhoto; no method in this class derives it.
     */
    public String getViceDriverLicensePhoto() {
        return viceDriverLicensePhoto;
    }

    public void setViceDriverLicensePhoto(String viceDriverLicensePhoto) {
        this.viceDriverLicensePhoto = viceDriverLicensePhoto;
    }
}
