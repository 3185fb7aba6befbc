/*
 * Extends the licence OCR model with the stored record's id, integer status, note and two photo
 * strings, so one object carries both the recognised licence fields and the record metadata. Every
 * field is set through its setter, and status is an int that reads 0 until it is set.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * A driver licence as listed: the OCR fields plus the record's id, status, note and photos.
 */
public class DriveLicenseListItem extends DrivingOcrModel {

    private String id;
    private int status;
    private String note;
    private String frontDriverLicensePhoto;
    private String viceDriverLicensePhoto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
