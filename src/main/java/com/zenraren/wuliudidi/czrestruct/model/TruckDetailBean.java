/*
 * Data holder for a truck's detail reply. It extends TruckAddBean and adds its own identifier,
 * length and type labels, insurance times, two integer codes and a note type, all exposed through
 * plain accessors.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Truck detail: the truck fields plus the ones only the detail reply carries.
 */
public class TruckDetailBean extends TruckAddBean {

    private String truckId;
    private String truckLengthText;
    private String truckTypeText;
    /**
     * Both insurance times are plain strings; no date parsing or ordering between them is enforced
     * here.
     */
    private String insureExpireTime;
    private String insureTime;
    /**
     * carContract and status are primitive ints, so a value that is never set reads back as 0.
     */
    private int carContract;
    private int status;
    /**
     * Unlike status, this is a string, so compare it as text rather than as a number.
     */
    private String noteType;

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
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

    public String getInsureExpireTime() {
        return insureExpireTime;
    }

    public void setInsureExpireTime(String insureExpireTime) {
        this.insureExpireTime = insureExpireTime;
    }

    public String getInsureTime() {
        return insureTime;
    }

    public void setInsureTime(String insureTime) {
        this.insureTime = insureTime;
    }

    public int getCarContract() {
        return carContract;
    }

    public void setCarContract(int carContract) {
        this.carContract = carContract;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNoteType() {
        return noteType;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }
}
