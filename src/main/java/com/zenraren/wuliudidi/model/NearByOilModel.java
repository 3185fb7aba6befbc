/*
 * One nearby fuel station in a list: id, name, photo, sales count, score, distance, price with its
 * unit, coordinates, and an address split into province, city, district, street, village and
 * detail parts. Every field except the coordinates is a string, stored and returned without
 * parsing or checks.
 */
package com.zenraren.wuliudidi.model;

public class NearByOilModel {

    private String id;
    private String name;
    private String photo;
    /**
     * Sales count, score, distance and price stay strings, so sorting or comparing them needs
     * parsing first. Compared as text, "10" sorts before "9".
     */
    private String saleNum;
    private String score;
    private String distance;
    private String price;
    private String priceUnit;
    /**
     * Latitude and longitude are primitive doubles, so a value never set reads as 0.0 rather than
     * null. A station without coordinates therefore looks the same as one at 0,0.
     */
    private double lat;
    private double lng;
    /**
     * The address parts are kept separate and never joined here; a full address has to be built
     * from them, and any part may be null.
     */
    private String provinceAddress;
    private String cityAddress;
    private String districtAddress;
    private String streetAddress;
    private String villageAddress;
    private String detailArea;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getProvinceAddress() {
        return provinceAddress;
    }

    public void setProvinceAddress(String provinceAddress) {
        this.provinceAddress = provinceAddress;
    }

    public String getCityAddress() {
        return cityAddress;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public String getDistrictAddress() {
        return districtAddress;
    }

    public void setDistrictAddress(String districtAddress) {
        this.districtAddress = districtAddress;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getVillageAddress() {
        return villageAddress;
    }

    public void setVillageAddress(String villageAddress) {
        this.villageAddress = villageAddress;
    }

    public String getDetailArea() {
        return detailArea;
    }

    public void setDetailArea(String detailArea) {
        this.detailArea = detailArea;
    }
}
