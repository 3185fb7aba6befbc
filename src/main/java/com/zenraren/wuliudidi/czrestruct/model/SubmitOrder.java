/*
 * Bundles a work order id, a capacity string and a list of truck ids into one request object.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

/**
 * Request body of a work order taken with trucks.
 */
public class SubmitOrder {

    private String capacity;
    private String workOrderId;
    /**
     * The truck id list is stored and returned by reference, so later changes to the caller's list
     * show here.
     */
    private List<String> truckIdList;

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public List<String> getTruckIdList() {
        return truckIdList;
    }

    public void setTruckIdList(List<String> truckIdList) {
        this.truckIdList = truckIdList;
    }
}
