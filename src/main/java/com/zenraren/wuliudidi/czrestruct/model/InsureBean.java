/*
 * Pairs a truck id with two insurance time values, all kept as strings and exposed through plain
 * getters and setters.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class InsureBean {

    /**
     * truckId : 5a3a0946addd13f809b32e32
     * insureTime :
     * insureExpireTime :
     */

    private String truckId;
    /**
     * Both times are strings, and the sample above leaves them empty. An empty value is stored as
     * is, never parsed or defaulted.
     */
    private String insureTime;
    private String insureExpireTime;

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getInsureTime() {
        return insureTime;
    }

    public void setInsureTime(String insureTime) {
        this.insureTime = insureTime;
    }

    public String getInsureExpireTime() {
        return insureExpireTime;
    }

    public void setInsureExpireTime(String insureExpireTime) {
        this.insureExpireTime = insureExpireTime;
    }
}
