/*
 * Holds one authentication record as a flat set of mutable string fields, with truck details,
 * trailer details and driver license details side by side plus an id, an audit note and an integer
 * status. Every method is a plain getter or setter over its own field, so no field is derived
 * from, validated against or kept in step with another. Dates and photos are kept as raw strings
 * and never parsed here. Unset strings read as null and an unset status reads as 0.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class AuthDetailsModel {

    /**
     * Only identifies the record for callers; the class does not override equals or hashCode, so
     * two instances with the same id still compare unequal.
     */
    private String id;
    //审核备注
    private String auditingNote;
    /**
     * Primitive int, so it cannot be absent: a record whose status was never set reports 0, which
     * cannot be told apart from an explicit 0. Nothing here ties a status value to the contents of
     * auditingNote.
     */
    private int status;
    //车尾
    private String backTruckPhoto;
    /**
     * Free-form string that is not checked against id or name; changing the owner of a record
     * means calling setBelongUser alone, and no other field follows.
     */
    private String belongUser;

    /**
     * The truck fields from here down to vin are independent: setting one never fills, clears or
     * checks another, so a caller updating a vehicle must set each field it wants changed.
     */
    private String engineNumber;
    private String brand;
    private String frontTruckLicensePhoto;
    //车身
    private String frontTruckPhoto;
    //初次登记日期
    private String issueDate;
    //注册日期
    private String registeDate;
    /**
     * Trailer fields may all stay null for a record without a trailer; no getter here substitutes
     * a default, so callers reading them must handle null themselves.
     */
    private String trailerBrandModel;
    //挂车车架号
    private String trailerFrameNumber;
    //挂车发证日期
    private String trailerLicenseIssueDate;
    //挂车图片 行驶证反面
    private String trailerLicensePhoto;
    private String trailerNumber;
    private String trailerOwner;
    //车辆注册日期
    private String trailerRegisterDate;
    private String trailerType;
    private String truckNumber;
    /**
     * truckType and truckTypeStr are two separate strings with no mapping between them. For
     * example, after setTruckType with a new value, getTruckTypeStr still returns the old text
     * until it is set too.
     */
    private String truckType;
    private String truckTypeStr;
    private String useCharacter;
    /**
     * viceTrailerLicensePhoto and viceTruckLicensePhoto are stored independently of the other
     * photo fields; nothing requires a vice photo to accompany its front counterpart.
     */
    private String viceTrailerLicensePhoto;
    private String viceTruckLicensePhoto;
    private String vin;


    //驾驶证号
    private String driverLicenseNumber;
    /**
     * The driver license fields from driverLicenseNumber onward use the same names that
     * DriveLicenseReCommitBean copies from DrivingOcrModel. Here they share an object with the
     * vehicle fields but are never linked to them; for example, name is not compared with
     * trailerOwner or belongUser.
     */
    private String name;
    //性别
    private String sex;
    //国籍
    private String birthPlace;
    //出生日期
    private String birthDay;
    /**
     * Date strings in this class, such as initialLicenseDate and the validity range below, accept
     * any text; a begin date later than the end date is stored without complaint.
     */
    private String initialLicenseDate;
    //准驾车型
    private String quasiDrivingModel;
    //有效期开始时间
    private String validityBeginDateStr;
    //有效期结束时间
    private String validityEndDateStr;
    //驾驶证人面像主页图片
    private String frontDriverLicensePhoto;
    //驾驶证国徽页图片
    private String viceDriverLicensePhoto;


    /**
     * Returns null until setId is called, since the field has no initializer.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditingNote() {
        return auditingNote;
    }

    public void setAuditingNote(String auditingNote) {
        this.auditingNote = auditingNote;
    }

    /**
     * Returns 0 for a freshly constructed record.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBackTruckPhoto() {
        return backTruckPhoto;
    }

    public void setBackTruckPhoto(String backTruckPhoto) {
        this.backTruckPhoto = backTruckPhoto;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public void setBelongUser(String belongUser) {
        this.belongUser = belongUser;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFrontTruckLicensePhoto() {
        return frontTruckLicensePhoto;
    }

    public void setFrontTruckLicensePhoto(String frontTruckLicensePhoto) {
        this.frontTruckLicensePhoto = frontTruckLicensePhoto;
    }

    public String getFrontTruckPhoto() {
        return frontTruckPhoto;
    }

    public void setFrontTruckPhoto(String frontTruckPhoto) {
        this.frontTruckPhoto = frontTruckPhoto;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getRegisteDate() {
        return registeDate;
    }

    public void setRegisteDate(String registeDate) {
        this.registeDate = registeDate;
    }

    public String getTrailerBrandModel() {
        return trailerBrandModel;
    }

    public void setTrailerBrandModel(String trailerBrandModel) {
        this.trailerBrandModel = trailerBrandModel;
    }

    public String getTrailerFrameNumber() {
        return trailerFrameNumber;
    }

    public void setTrailerFrameNumber(String trailerFrameNumber) {
        this.trailerFrameNumber = trailerFrameNumber;
    }

    public String getTrailerLicenseIssueDate() {
        return trailerLicenseIssueDate;
    }

    public void setTrailerLicenseIssueDate(String trailerLicenseIssueDate) {
        this.trailerLicenseIssueDate = trailerLicenseIssueDate;
    }

    public String getTrailerLicensePhoto() {
        return trailerLicensePhoto;
    }

    public void setTrailerLicensePhoto(String trailerLicensePhoto) {
        this.trailerLicensePhoto = trailerLicensePhoto;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getTrailerOwner() {
        return trailerOwner;
    }

    public void setTrailerOwner(String trailerOwner) {
        this.trailerOwner = trailerOwner;
    }

    public String getTrailerRegisterDate() {
        return trailerRegisterDate;
    }

    public void setTrailerRegisterDate(String trailerRegisterDate) {
        this.trailerRegisterDate = trailerRegisterDate;
    }

    public String getTrailerType() {
        return trailerType;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckTypeStr() {
        return truckTypeStr;
    }

    public void setTruckTypeStr(String truckTypeStr) {
        this.truckTypeStr = truckTypeStr;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getViceTrailerLicensePhoto() {
        return viceTrailerLicensePhoto;
    }

    public void setViceTrailerLicensePhoto(String viceTrailerLicensePhoto) {
        this.viceTrailerLicensePhoto = viceTrailerLicensePhoto;
    }

    public String getViceTruckLicensePhoto() {
        return viceTruckLicensePhoto;
    }

    public void setViceTruckLicensePhoto(String viceTruckLicensePhoto) {
        this.viceTruckLicensePhoto = viceTruckLicensePhoto;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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
