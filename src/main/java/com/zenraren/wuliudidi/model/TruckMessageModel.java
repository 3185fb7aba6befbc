/*
 * Carries one truck's details as a plain bean. Every field has a getter that returns it and a
 * setter that stores the argument unchanged, with no validation, copying or derived values. String
 * fields stay null and status stays 0 until they are set. A second set of fields, prefixed with
 * back, repeats part of the main set under separate names.
 */
package com.zenraren.wuliudidi.model;

public class TruckMessageModel  {
    /**
     * Kept as an opaque String; nothing in the class parses or compares it, so any format the
     * caller supplies is returned as is.
     */
    private String truckId;
    private String truckNumber;
    private String truckTypeStr;
    private String truckPhoto;
    private String belongUser;
    private String userId;
    /**
     * A primitive int, so an object whose setter was never called reports 0 instead of null;
     * callers cannot tell an unset status from a real 0.
     */
    private int    status;
    /**
     * Stored independently of status: nothing here derives one from the other, so whoever fills
     * the object must keep the two consistent.
     */
    private String statusText;
    private String auditNoteTypeText;
    private String carType;   //车头类型
    private String carTypeText;  //车头类型文字说明
    private String truckLicensePhoto;     //行驶证照片（正）
    private String vehicleLicensePhoto;   //行驶证照片（副）
    private String viceTruckLicensePhoto; //副车图片
    /**
     * The back fields cover only the number, type string, photo, owner, secondary license photo
     * and vice photo; there is no back version of truckId, userId, status, the text fields,
     * carType or truckLicensePhoto.
     */
    private String backTruckNumber;
    private String backTruckTypeStr;
    private String backTruckPhoto;
    private String backBelongUser;
    private String backVehicleLicensePhoto;   //行驶证照片（副）
    private String backViceTruckLicensePhoto; //副车图片

    /**
     * Every accessor in this class is a direct read or write of one field with no side effects, so
     * the order in which setters are called does not matter.
     */
    public String getVehicleLicensePhoto() {
        return vehicleLicensePhoto;
    }

    public void setVehicleLicensePhoto(String vehicleLicensePhoto) {
        this.vehicleLicensePhoto = vehicleLicensePhoto;
    }

    public String getBackViceTruckLicensePhoto() {
        return backViceTruckLicensePhoto;
    }

    public void setBackViceTruckLicensePhoto(String backViceTruckLicensePhoto) {
        this.backViceTruckLicensePhoto = backViceTruckLicensePhoto;
    }

    public String getBackVehicleLicensePhoto() {
        return backVehicleLicensePhoto;
    }

    public void setBackVehicleLicensePhoto(String backVehicleLicensePhoto) {
        this.backVehicleLicensePhoto = backVehicleLicensePhoto;
    }

    public String getBackTruckPhoto() {
        return backTruckPhoto;
    }

    public void setBackTruckPhoto(String backTruckPhoto) {
        this.backTruckPhoto = backTruckPhoto;
    }

    public String getBackTruckNumber() {
        return backTruckNumber;
    }

    public void setBackTruckNumber(String backTruckNumber) {
        this.backTruckNumber = backTruckNumber;
    }

    public String getBackTruckTypeStr() {
        return backTruckTypeStr;
    }

    public void setBackTruckTypeStr(String backTruckTypeStr) {
        this.backTruckTypeStr = backTruckTypeStr;
    }

    public String getBackBelongUser() {
        return backBelongUser;
    }

    public void setBackBelongUser(String backBelongUser) {
        this.backBelongUser = backBelongUser;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeText() {
        return carTypeText;
    }

    public void setCarTypeText(String carTypeText) {
        this.carTypeText = carTypeText;
    }

    public String getTruckLicensePhoto() {
        return truckLicensePhoto;
    }

    public void setTruckLicensePhoto(String truckLicensePhoto) {
        this.truckLicensePhoto = truckLicensePhoto;
    }

    public String getViceTruckLicensePhoto() {
        return viceTruckLicensePhoto;
    }

    public void setViceTruckLicensePhoto(String viceTruckLicensePhoto) {
        this.viceTruckLicensePhoto = viceTruckLicensePhoto;
    }

    /**
     * No range check: any int, including a negative one, is accepted and returned unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getAuditNoteTypeText() {
        return auditNoteTypeText;
    }

    public void setAuditNoteTypeText(String auditNoteTypeText) {
        this.auditNoteTypeText = auditNoteTypeText;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getTruckNumber() {
        return truckNumber;
    }

    public void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public String getTruckTypeStr() {
        return truckTypeStr;
    }

    public void setTruckTypeStr(String truckTypeStr) {
        this.truckTypeStr = truckTypeStr;
    }

    public String getTruckPhoto() {
        return truckPhoto;
    }

    public void setTruckPhoto(String truckPhoto) {
        this.truckPhoto = truckPhoto;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public void setBelongUser(String belongUser) {
        this.belongUser = belongUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
