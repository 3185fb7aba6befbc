/*
 * Holds one record of driver-license and vehicle-registration data as plain mutable String fields,
 * each read and written only through its own get/set pair. No method touches more than one field,
 * so nothing is computed, validated or kept consistent here: dates, type codes and photo values
 * are stored exactly as the caller supplies them. Most of the data fields appear twice, once plain
 * and once with an Ocr suffix. The two copies are independent, so filling one never fills, checks
 * or overwrites the other.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled through setters in any order; no setter depends on another having run first.
 */
public class TruckAddBean {
    /**
     * Identifier kept as text; nothing in this class generates, formats or checks it.
     */
    private String id;
    /**
     * Plain value for belongUser; belongUserOcr further down holds a separate copy, and neither
     * setter reads the other.
     */
    private String belongUser;
    private String name;
    private String sex;
    private String birthPlace;
    private String birthDay;
    /**
     * Like every date in this class, kept as an unparsed String, so any format, an empty string or
     * null is accepted, and any comparison needs parsing by the caller first.
     */
    private String initialLicenseDate;
    private String quasiDrivingModel;
    private String validityBeginDateStr;
    private String validityEndDateStr;
    /**
     * Photo fields hold text only; this class does not load, decode or check the value.
     */
    private String frontDriverLicensePhoto;
    private String viceDriverLicensePhoto;
    /**
     * Stored as text, so leading zeros and letters survive unchanged, and no length or format is
     * checked.
     */
    private String driverLicenseNumber;

    /**
     * Ocr-suffixed copies of the driver fields above, paired by base name, for example nameOcr
     * beside name. Each pair is set separately and may hold different values; nothing here
     * compares or merges them.
     */
    private String nameOcr;
    private String sexOcr;
    private String birthPlaceOcr;
    private String birthDayOcr;
    private String initialLicenseDateOcr;
    private String quasiDrivingModelOcr;
    private String validityBeginDateStrOcr;
    private String validityEndDateStrOcr;
    private String belongUserOcr;
    private String driverLicenseNumberOcr;

    /**
     * Ocr copies of ten vehicle and trailer fields declared further down. The pairing follows
     * names exactly: trailerTypeOcr sits beside trailerType, but truckTypeStrOcr sits beside
     * truckTypeStr rather than truckType. Brand, engineNumber, vin and the photo fields have no
     * Ocr copy.
     */
    private String issueDateOcr;
    private String registeDateOcr;
    private String trailerLicenseIssueDateOcr;
    private String trailerNumberOcr;
    private String trailerOwnerOcr;
    private String trailerRegisterDateOcr;
    private String trailerTypeOcr;
    private String truckNumberOcr;
    private String truckTypeStrOcr;
    private String useCharacterOcr;

    public String getId() {
        return id;
    }

    /**
     * Overwrites any earlier id outright; passing null clears it.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared after the id accessors, which changes nothing, since a field's position in the
     * class does not affect its default or its access. trailerType and trailerTypeStr are two
     * separate fields that no code here keeps in step.
     */
    private String trailerType;
    /**
     * drivingLicense and drivingCopyLicense are independent text fields with no Ocr copy; neither
     * is derived from the license photo fields.
     */
    private String drivingLicense;
    private String drivingCopyLicense;
    private String truckNumber;
    /**
     * truckType and truckTypeStr are stored separately, and setting one does not update the other,
     * so a caller that changes the type and later reads both has to set both.
     */
    private String truckType;
    private String frontTruckLicensePhoto;
    private String viceTruckLicensePhoto;
    private String viceTrailerLicensePhoto;
    private String trailerLicensePhoto;
    private String frontTruckPhoto;
    private String backTruckPhoto;
    private String truckTypeStr;
    private String trailerTypeStr;
    private String brand;
    private String engineNumber;
    /**
     * Free text with no length or character check.
     */
    private String vin;
    /**
     * Truck registration and issue dates as unparsed text; registeDateOcr and issueDateOcr hold
     * their separate Ocr copies.
     */
    private String registeDate;
    private String issueDate;
    /**
     * No trailer field is required by this class; a record with none of them set simply returns
     * null from each trailer getter.
     */
    private String trailerNumber;
    private String useCharacter;
    private String trailerOwner;
    private String trailerBrandModel;
    private String trailerFrameNumber;
    /**
     * trailerRegisterDate and trailerLicenseIssueDate each have an Ocr copy, unlike
     * trailerBrandModel and trailerFrameNumber just above.
     */
    private String trailerRegisterDate;
    private String trailerLicenseIssueDate;


    public String getTrailerType() {
        return trailerType;
    }

    public void setTrailerType(String trailerType) {
        this.trailerType = trailerType;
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

    /**
     * Accessors for the Ocr copies start here. Each one reads or writes only its own field, so the
     * plain value returned by getDriverLicenseNumber is unaffected by this setter.
     */
    public String getDriverLicenseNumberOcr() {
        return driverLicenseNumberOcr;
    }

    public void setDriverLicenseNumberOcr(String driverLicenseNumberOcr) {
        this.driverLicenseNumberOcr = driverLicenseNumberOcr;
    }

    public String getNameOcr() {
        return nameOcr;
    }

    public void setNameOcr(String nameOcr) {
        this.nameOcr = nameOcr;
    }

    public String getSexOcr() {
        return sexOcr;
    }

    public void setSexOcr(String sexOcr) {
        this.sexOcr = sexOcr;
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

    public String getInitialLicenseDateOcr() {
        return initialLicenseDateOcr;
    }

    public void setInitialLicenseDateOcr(String initialLicenseDateOcr) {
        this.initialLicenseDateOcr = initialLicenseDateOcr;
    }

    public String getQuasiDrivingModelOcr() {
        return quasiDrivingModelOcr;
    }

    public void setQuasiDrivingModelOcr(String quasiDrivingModelOcr) {
        this.quasiDrivingModelOcr = quasiDrivingModelOcr;
    }

    public String getValidityBeginDateStrOcr() {
        return validityBeginDateStrOcr;
    }

    public void setValidityBeginDateStrOcr(String validityBeginDateStrOcr) {
        this.validityBeginDateStrOcr = validityBeginDateStrOcr;
    }

    public String getValidityEndDateStrOcr() {
        return validityEndDateStrOcr;
    }

    public void setValidityEndDateStrOcr(String validityEndDateStrOcr) {
        this.validityEndDateStrOcr = validityEndDateStrOcr;
    }

    /**
     * Returns only the Ocr copy; the plain owner value comes from getBelongUser.
     */
    public String getBelongUserOcr() {
        return belongUserOcr;
    }

    public void setBelongUserOcr(String belongUserOcr) {
        this.belongUserOcr = belongUserOcr;
    }

    public String getIssueDateOcr() {
        return issueDateOcr;
    }

    public void setIssueDateOcr(String issueDateOcr) {
        this.issueDateOcr = issueDateOcr;
    }

    public String getRegisteDateOcr() {
        return registeDateOcr;
    }

    public void setRegisteDateOcr(String registeDateOcr) {
        this.registeDateOcr = registeDateOcr;
    }

    public String getTrailerLicenseIssueDateOcr() {
        return trailerLicenseIssueDateOcr;
    }

    public void setTrailerLicenseIssueDateOcr(String trailerLicenseIssueDateOcr) {
        this.trailerLicenseIssueDateOcr = trailerLicenseIssueDateOcr;
    }

    public String getTrailerNumberOcr() {
        return trailerNumberOcr;
    }

    public void setTrailerNumberOcr(String trailerNumberOcr) {
        this.trailerNumberOcr = trailerNumberOcr;
    }

    public String getTrailerOwnerOcr() {
        return trailerOwnerOcr;
    }

    public void setTrailerOwnerOcr(String trailerOwnerOcr) {
        this.trailerOwnerOcr = trailerOwnerOcr;
    }

    public String getTrailerRegisterDateOcr() {
        return trailerRegisterDateOcr;
    }

    public void setTrailerRegisterDateOcr(String trailerRegisterDateOcr) {
        this.trailerRegisterDateOcr = trailerRegisterDateOcr;
    }

    public String getTrailerTypeOcr() {
        return trailerTypeOcr;
    }

    public void setTrailerTypeOcr(String trailerTypeOcr) {
        this.trailerTypeOcr = trailerTypeOcr;
    }

    public String getTruckNumberOcr() {
        return truckNumberOcr;
    }

    public void setTruckNumberOcr(String truckNumberOcr) {
        this.truckNumberOcr = truckNumberOcr;
    }

    public String getTruckTypeStrOcr() {
        return truckTypeStrOcr;
    }

    public void setTruckTypeStrOcr(String truckTypeStrOcr) {
        this.truckTypeStrOcr = truckTypeStrOcr;
    }

    public String getUseCharacterOcr() {
        return useCharacterOcr;
    }

    public void setUseCharacterOcr(String useCharacterOcr) {
        this.useCharacterOcr = useCharacterOcr;
    }

    /**
     * Accessors for the vehicle fields. Like all the others, each setter replaces the value
     * outright, without trimming, merging or falling back to the Ocr copy.
     */
    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getDrivingCopyLicense() {
        return drivingCopyLicense;
    }

    public void setDrivingCopyLicense(String drivingCopyLicense) {
        this.drivingCopyLicense = drivingCopyLicense;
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

    public String getFrontTruckLicensePhoto() {
        return frontTruckLicensePhoto;
    }

    public void setFrontTruckLicensePhoto(String frontTruckLicensePhoto) {
        this.frontTruckLicensePhoto = frontTruckLicensePhoto;
    }

    public String getViceTruckLicensePhoto() {
        return viceTruckLicensePhoto;
    }

    public void setViceTruckLicensePhoto(String viceTruckLicensePhoto) {
        this.viceTruckLicensePhoto = viceTruckLicensePhoto;
    }

    public String getViceTrailerLicensePhoto() {
        return viceTrailerLicensePhoto;
    }

    public void setViceTrailerLicensePhoto(String viceTrailerLicensePhoto) {
        this.viceTrailerLicensePhoto = viceTrailerLicensePhoto;
    }

    public String getTrailerLicensePhoto() {
        return trailerLicensePhoto;
    }

    public void setTrailerLicensePhoto(String trailerLicensePhoto) {
        this.trailerLicensePhoto = trailerLicensePhoto;
    }

    public String getFrontTruckPhoto() {
        return frontTruckPhoto;
    }

    public void setFrontTruckPhoto(String frontTruckPhoto) {
        this.frontTruckPhoto = frontTruckPhoto;
    }

    public String getBackTruckPhoto() {
        return backTruckPhoto;
    }

    public void setBackTruckPhoto(String backTruckPhoto) {
        this.backTruckPhoto = backTruckPhoto;
    }

    public String getTruckTypeStr() {
        return truckTypeStr;
    }

    public void setTruckTypeStr(String truckTypeStr) {
        this.truckTypeStr = truckTypeStr;
    }

    /**
     * Returns only the plain value; an Ocr value set through setBelongUserOcr is never substituted
     * when this one is null.
     */
    public String getBelongUser() {
        return belongUser;
    }

    public void setBelongUser(String belongUser) {
        this.belongUser = belongUser;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getRegisteDate() {
        return registeDate;
    }

    public void setRegisteDate(String registeDate) {
        this.registeDate = registeDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public String getTrailerTypeStr() {
        return trailerTypeStr;
    }

    public void setTrailerTypeStr(String trailerTypeStr) {
        this.trailerTypeStr = trailerTypeStr;
    }

    public String getTrailerOwner() {
        return trailerOwner;
    }

    public void setTrailerOwner(String trailerOwner) {
        this.trailerOwner = trailerOwner;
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

    public String getTrailerRegisterDate() {
        return trailerRegisterDate;
    }

    public void setTrailerRegisterDate(String trailerRegisterDate) {
        this.trailerRegisterDate = trailerRegisterDate;
    }

    public String getTrailerLicenseIssueDate() {
        return trailerLicenseIssueDate;
    }

    /**
     * As with every setter here, no other field changes, so trailerLicenseIssueDateOcr keeps
     * whatever it held before.
     */
    public void setTrailerLicenseIssueDate(String trailerLicenseIssueDate) {
        this.trailerLicenseIssueDate = trailerLicenseIssueDate;
    }
}
