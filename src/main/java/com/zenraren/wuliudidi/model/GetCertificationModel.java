/*
 * Identity certification record: the front and back card photos, a numeric status with its display
 * text and a note, plus the name, identity code and end-date string read from the card. Every
 * field is set and returned as is, with no checks or conversions.
 */
package com.zenraren.wuliudidi.model;

public class GetCertificationModel {

    private String frontCardPhoto;
    private String backCardPhoto;
    /**
     * The int status defaults to 0 when never set. statusText arrives alongside it and is not
     * derived from the code here.
     */
    private int status;
    private String statusText;
    private String noteText;
    private String name;
    private String identityCode;
    /**
     * The end date is kept as the string received and is never parsed into a date.
     */
    private String endDateStr;

    public String getFrontCardPhoto() {
        return frontCardPhoto;
    }

    public void setFrontCardPhoto(String frontCardPhoto) {
        this.frontCardPhoto = frontCardPhoto;
    }

    public String getBackCardPhoto() {
        return backCardPhoto;
    }

    public void setBackCardPhoto(String backCardPhoto) {
        this.backCardPhoto = backCardPhoto;
    }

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

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }
}
