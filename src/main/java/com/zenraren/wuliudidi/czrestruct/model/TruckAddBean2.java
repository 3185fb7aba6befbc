/*
 * Carries a smaller, vehicle-only record. Its sixteen String fields all share names and types with
 * fields in TruckAddBean, but it has no id, no driver fields, no trailer number, owner or type,
 * and no Ocr copies. The two classes share no supertype and no copy method, so moving data between
 * them is done field by field by the caller. Each accessor reads or writes only its own field, and
 * every field is null until set.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * through setters in any order.
 */
public class TruckAddBean2 {
    private String belongUser;
    private String truckNumber;
    /**
     * truckType and truckTypeStr are independent, and neither setter updates the other.
     */
    private String truckType;
    /**
     * Photo fields hold text only; nothing in this class loads, decodes or checks the value.
     */
    private String frontTruckLicensePhoto;
    private String viceTruckLicensePhoto;
    private String viceTrailerLicensePhoto;
    private String trailerLicensePhoto;
    private String frontTruckPhoto;
    private String backTruckPhoto;
    private String truckTypeStr;
    private String brand;
    private String engineNumber;
    private String vin;
    /**
     * Dates are unparsed strings, accepted in any format, empty or null.
     */
    private String registeDate;
    private String issueDate;
    private String useCharacter;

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

    /**
     * Replaces issueDate outright; passing null clears it.
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
}
