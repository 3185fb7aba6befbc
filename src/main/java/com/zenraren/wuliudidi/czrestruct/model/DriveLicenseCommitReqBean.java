/*
 * Builds a driver license submission that carries two parallel copies of the license details:
 * fields suffixed Ocr and unsuffixed fields with the same names. setOcrData fills the Ocr copy and
 * setModelData fills the plain copy, each from a DrivingOcrModel, while the two photo fields are
 * filled only through their own setters. The individual setters can overwrite any single field
 * afterwards, so the final state depends on the order of calls: a later setModelData replaces
 * plain fields that were set one by one before it.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * The nine license fields exist twice, once with the Ocr suffix and once without; the two fields
 * for an item, such as name and nameOcr, are never compared or synchronised here.
 */
public class DriveLicenseCommitReqBean {

    //驾驶证人面像主页图片
    private String frontDriverLicensePhoto;
    //驾驶证国徽页图片
    private String viceDriverLicensePhoto;


    //OCR识别详细信息
    private String validityBeginDateStrOcr;
    // 出生地
    private String birthPlaceOcr;
    // 出生日期
    private String birthDayOcr;
    // 驾驶证
    private String driverLicenseNumberOcr;
    // 首次领证日期
    private String initialLicenseDateOcr;
    // 姓名
    private String nameOcr;
    // 性别
    private String sexOcr;
    // 准驾车型
    private String quasiDrivingModelOcr;
    // 证件有效期截止
    private String validityEndDateStrOcr;

    // 证件有效期开始
    private String validityBeginDateStr;
    // 出生地
    private String birthPlace;
    // 出生日期
    private String birthDay;
    // 驾驶证
    private String driverLicenseNumber;
    // 首次领证日期
    private String initialLicenseDate;
    // 姓名
    private String name;
    // 性别
    private String sex;
    // 准驾车型
    private String quasiDrivingModel;
    // 证件有效期截止
    private String validityEndDateStr;

    /**
     * Copies the nine recognised values into the Ocr fields only, leaving plain fields and photos
     * untouched. A null argument returns early and keeps every previous value, while a non-null
     * model overwrites all nine, even with null where its getter returns null.
     */
    public void setOcrData(DrivingOcrModel ocrData) {
        if (ocrData == null) {
            return;
        }
        validityBeginDateStrOcr = ocrData.getValidityBeginDateStr();
        birthDayOcr = ocrData.getBirthDay();
        birthPlaceOcr = ocrData.getBirthPlace();
        driverLicenseNumberOcr = ocrData.getDriverLicenseNumber();
        initialLicenseDateOcr = ocrData.getInitialLicenseDate();
        nameOcr = ocrData.getName();
        sexOcr = ocrData.getSex();
        quasiDrivingModelOcr = ocrData.getQuasiDrivingModel();
        validityEndDateStrOcr = ocrData.getValidityEndDateStr();
    }

    /**
     * Mirror of setOcrData for the plain fields. Passing the same model to both methods leaves
     * each plain field equal to its Ocr partner; passing different models, such as an edited copy
     * here, keeps both versions side by side in one request.
     */
    public void setModelData(DrivingOcrModel data) {
        if (data == null) {
            return;
        }
        validityBeginDateStr = data.getValidityBeginDateStr();
        birthDay = data.getBirthDay();
        birthPlace = data.getBirthPlace();
        driverLicenseNumber = data.getDriverLicenseNumber();
        initialLicenseDate = data.getInitialLicenseDate();
        name = data.getName();
        sex = data.getSex();
        quasiDrivingModel = data.getQuasiDrivingModel();
        validityEndDateStr = data.getValidityEndDateStr();
    }

    public String getValidityBeginDateStr() {
        return validityBeginDateStr;
    }

    public void setValidityBeginDateStr(String validityBeginDateStr) {
        this.validityBeginDateStr = validityBeginDateStr;
    }

    /**
     * Returns whatever setOcrData or setValidityBeginDateStrOcr wrote last; it is null until
     * either runs.
     */
    public String getValidityBeginDateStrOcr() {
        return validityBeginDateStrOcr;
    }

    public void setValidityBeginDateStrOcr(String validityBeginDateStrOcr) {
        this.validityBeginDateStrOcr = validityBeginDateStrOcr;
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

    /**
     * The photo fields have no OCR counterpart and are set by neither bulk copy method, so they
     * stay null unless setFrontDriverLicensePhoto and setViceDriverLicensePhoto are called.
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

    public String getBirthPlaceOcr() {
        return birthPlaceOcr;
    }

    public void setBirthPlaceOcr(String birthPlaceOcr) {
        this.birthPlaceOcr = birthPlaceOcr;
    }

    public String getBirthDayOcr() {
        return birthDayOcr;
    }

    public void setBirthDayOcr(String birthDayOcr) {
        this.birthDayOcr = birthDayOcr;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getNameOcr() {
        return nameOcr;
    }

    public void setNameOcr(String nameOcr) {
        this.nameOcr = nameOcr;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public String getDriverLicenseNumberOcr() {
        return driverLicenseNumberOcr;
    }

    public void setDriverLicenseNumberOcr(String driverLicenseNumberOcr) {
        this.driverLicenseNumberOcr = driverLicenseNumberOcr;
    }

    public String getQuasiDrivingModelOcr() {
        return quasiDrivingModelOcr;
    }

    public void setQuasiDrivingModelOcr(String quasiDrivingModelOcr) {
        this.quasiDrivingModelOcr = quasiDrivingModelOcr;
    }

    /**
     * Returns the plain name, which setModelData or setName may have written; it is not derived
     * from nameOcr.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitialLicenseDateOcr() {
        return initialLicenseDateOcr;
    }

    public void setInitialLicenseDateOcr(String initialLicenseDateOcr) {
        this.initialLicenseDateOcr = initialLicenseDateOcr;
    }

    /**
     * Reads the Ocr end date, which is separate from getValidityEndDateStr; a corrected end date
     * set on the plain field does not change this value.
     */
    public String getValidityEndDateStrOcr() {
        return validityEndDateStrOcr;
    }

    public void setValidityEndDateStrOcr(String validityEndDateStrOcr) {
        this.validityEndDateStrOcr = validityEndDateStrOcr;
    }

    public String getValidityEndDateStr() {
        return validityEndDateStr;
    }

    public void setValidityEndDateStr(String validityEndDateStr) {
        this.validityEndDateStr = validityEndDateStr;
    }

    public String getViceDriverLicensePhoto() {
        return viceDriverLicensePhoto;
    }

    public void setViceDriverLicensePhoto(String viceDriverLicensePhoto) {
        this.viceDriverLicensePhoto = viceDriverLicensePhoto;
    }


    public String getSexOcr() {
        return sexOcr;
    }

    public void setSexOcr(String sexOcr) {
        this.sexOcr = sexOcr;
    }
}
