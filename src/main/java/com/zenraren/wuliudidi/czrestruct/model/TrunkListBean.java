/*
 * Minimal pairing of a truck identifier with its plate number, both plain strings exposed only
 * through a getter and a setter each.
 */
package com.zenraren.wuliudidi.czrestruct.model;

public class TrunkListBean {

    private String id;
    private String truckNumber;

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
}
