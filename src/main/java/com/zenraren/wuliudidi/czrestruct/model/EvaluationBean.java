/*
 * Holds one shipment row for evaluation: an order number, a consignee, a goods name, a unit and a
 * sent count as strings, the ship time as a long and the comment status as an int. The class has
 * getters and setters and no logic. sendCount is a string, so summing or comparing counts needs
 * parsing.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * A shipment to evaluate; shipTime is in milliseconds, commentStatus 1 means evaluated.
 */
public class EvaluationBean {

    private String osn;
    private String consignee;
    private String name;
    private String unit;
    private String sendCount;
    /**
     * A long, so millisecond values beyond the int range fit; the int limit of 2147483647 ms is
     * only about 24.8 days.
     */
    private long shipTime;
    /**
     * Reads 0 until it is set; 1 is the only value with a stated meaning.
     */
    private int commentStatus;

    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public long getShipTime() {
        return shipTime;
    }

    public void setShipTime(long shipTime) {
        this.shipTime = shipTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }
}
