/*
 * Request body for changing an existing truck. It extends TruckAddBean2 and adds the truck's id
 * plus the trailer's plate, type text, owner, brand model, frame number and two dates, each a
 * string with a plain getter and setter.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * Request body of a truck modification: the vehicle fields of TruckAddBean2 plus the truck's id
 * and its trailer's licence fields.
 */
public class TruckModifyBean extends TruckAddBean2 {

    /**
     * No constructor or check fills it, so it stays null until setId is called.
     */
    private String id;
    private String trailerNumber;
    /**
     * Holds the trailer type as text, not as a numeric code.
     */
    private String trailerTypeStr;
    private String trailerOwner;
    private String trailerBrandModel;
    private String trailerFrameNumber;
    /**
     * Both trailer dates are free text; no format or order between registration and issue is
     * checked here.
     */
    private String trailerRegisterDate;
    private String trailerLicenseIssueDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
