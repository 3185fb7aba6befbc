/*
 * Price, fuel type, station name, supplier phone and station picture for one fuel dispenser, all
 * plain strings stored without checks.
 */
package com.zenraren.wuliudidi.model;

public class OilMachineModel {

    /**
     * The price is kept as text in whatever format was received, so it must be parsed before any
     * arithmetic.
     */
    private String oilPrice;
    private String oilType;
    private String stationName;
    private String supplierPhone;
    private String stationPic;

    public String getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(String oilPrice) {
        this.oilPrice = oilPrice;
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public String getStationPic() {
        return stationPic;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }
}
