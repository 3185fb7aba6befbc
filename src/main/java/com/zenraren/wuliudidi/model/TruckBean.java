/*
 * One truck row in a selectable list: id, plate number, capacity, carry volume and a selected flag
 * that starts false.
 */
package com.zenraren.wuliudidi.model;

public class TruckBean {
    /**
     * The explicit false matches the language default; only setSelected changes it.
     */
    private boolean isSelected=false;
    private int capacity;
    /**
     * An int here, while TruckTaskAssignCallBack passes carry volume as a double.
     */
    private int carryVolume;
    private String number;
    /**
     * Stored as a string id, null until set.
     */
    private String truckId;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCarryVolume() {
        return carryVolume;
    }

    public void setCarryVolume(int carryVolume) {
        this.carryVolume = carryVolume;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }
}
