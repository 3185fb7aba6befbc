package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Request body of a truck modification.
 */
public class TruckModifyBean {

    private String id;
    private String truckNumber;
    private String truckType;
    private String frontTruckLicensePhoto;
    private String viceTruckLicensePhoto;
    private String viceTrailerLicensePhoto;
    private String trailerLicensePhoto;
    private String frontTruckPhoto;
    private String backTruckPhoto;
    private String truckTypeStr;
    private String belongUser;
    private String useCharacter;
    private String brand;
    private String engineNumber;
    private String vin;
    private String registeDate;
    private String issueDate;
    private String trailerNumber;
    private String trailerTypeStr;
    private String trailerOwner;
    private String trailerBrandModel;
    private String trailerFrameNumber;
    private String trailerRegisterDate;
    private String trailerLicenseIssueDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTrailerLicenseIssueDate(String trailerLicenseIssueDate) {
        this.trailerLicenseIssueDate = trailerLicenseIssueDate;
    }
}
