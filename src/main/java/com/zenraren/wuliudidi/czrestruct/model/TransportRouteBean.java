/*
 * Plain data holder for one point of a transport route: an integer kind, a free-text address and
 * its coordinates, set and read only through getters and setters with no checks.
 */
package com.zenraren.wuliudidi.czrestruct.model;

/**
 * A loading (type 0) or unloading point of a route.
 */
public class TransportRouteBean {

    private int type;
    private String detailAddress;
    /**
     * Coordinates are kept as text, so callers parse them before doing any arithmetic.
     */
    private String lat;
    private String lng;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
