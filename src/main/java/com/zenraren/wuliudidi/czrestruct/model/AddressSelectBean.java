/*
 * Carries one picker row: a title and content string, a longitude/latitude pair and the province,
 * city and district strings. The nine-argument constructor is the only way to set type,
 * addressContent, province, city and district, since they have no setters.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * A row of the address picker: the current position or a POI found by name.
 */
public class AddressSelectBean {

    /**
     * Written only by the full constructor; no method here reads it.
     */
    private int type;
    private boolean currentPosition;
    private String addressTitle;
    private String addressContent;
    /**
     * lng and lat are primitive doubles, so the no-argument constructor leaves both at 0.0 rather
     * than unset.
     */
    private double lng;
    private double lat;
    private String province;
    private String city;
    private String district;

    public AddressSelectBean() {
    }

    /**
     * lng comes before lat; because both are double, swapping them still compiles.
     */
    public AddressSelectBean(int type, boolean currentPosition, String addressTitle, String addressContent, double lng, double lat, String province, String city, String district) {
        this.type = type;
        this.currentPosition = currentPosition;
        this.addressTitle = addressTitle;
        this.addressContent = addressContent;
        this.lng = lng;
        this.lat = lat;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public boolean isCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(boolean currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressContent() {
        return addressContent;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
