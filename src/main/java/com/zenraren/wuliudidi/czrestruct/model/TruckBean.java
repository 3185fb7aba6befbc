/*
 * Plain data holder for one row of a truck list. It carries the truck's identifier, plate number,
 * length and type labels, a front photo reference and two integer codes, with only getters and
 * setters and no validation.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * One truck of the carrier's truck list (not model.TruckBean).
 */
public class TruckBean {

    private String id;
    private String truckNumber;
    private String truckLengthText;
    private String truckTypeText;
    /**
     * Primitive int, so an unset status stays 0 and cannot be told apart from a stored 0.
     */
    private int status;
    private int carContract;
    /**
     * Kept as a plain string; nothing here checks or loads it.
     */
    private String frontTruckPhoto;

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

    public String getTruckLengthText() {
        return truckLengthText;
    }

    public void setTruckLengthText(String truckLengthText) {
        this.truckLengthText = truckLengthText;
    }

    public String getTruckTypeText() {
        return truckTypeText;
    }

    public void setTruckTypeText(String truckTypeText) {
        this.truckTypeText = truckTypeText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCarContract() {
        return carContract;
    }

    public void setCarContract(int carContract) {
        this.carContract = carContract;
    }

    public String getFrontTruckPhoto() {
        return frontTruckPhoto;
    }

    public void setFrontTruckPhoto(String frontTruckPhoto) {
        this.frontTruckPhoto = frontTruckPhoto;
    }
}
