/*
 * Describes one supplementary record: id, numeric status, a type code with its display text, an
 * apply reason, an audit note and two pictures. All fields are plain values set one by one;
 * nothing ties completeTypeText to completeType.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class SupplementaryModel {

    private String id;
    /**
     * status is an int, so an unset record reads 0, the same as a record whose status is 0.
     */
    private int status;
    private String completeType;
    private String completeTypeText;
    private String completeApplyReason;
    /**
     * auditNote and completeApplyReason are separate free-text fields and either may stay null.
     */
    private String auditNote;
    private String frontPic;
    private String backPic;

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

    public String getCompleteType() {
        return completeType;
    }

    public void setCompleteType(String completeType) {
        this.completeType = completeType;
    }

    public String getCompleteTypeText() {
        return completeTypeText;
    }

    public void setCompleteTypeText(String completeTypeText) {
        this.completeTypeText = completeTypeText;
    }

    public String getCompleteApplyReason() {
        return completeApplyReason;
    }

    public void setCompleteApplyReason(String completeApplyReason) {
        this.completeApplyReason = completeApplyReason;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }
}
