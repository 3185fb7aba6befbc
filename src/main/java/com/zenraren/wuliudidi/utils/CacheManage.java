/*
 * Process-wide holder for the current trade id, location coordinates, address and city, reached
 * through getInstance. Values stay until they are overwritten and are not persisted.
 */
package com.zenraren.wuliudidi.utils;

public class CacheManage {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static CacheManage instance;
    private String tradeId;
    /**
     * Both default to 0.0 until set, so a reader cannot tell an unset value from a real zero
     * coordinate.
     */
    private double lat, lng;
    private String currentAddr;
    private String currentCity;//当前定位的城市名
    private CacheManage() {
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    /**
     * Replaces the shared instance outright. Passing null makes the next getInstance call create a
     * fresh, empty one.
     */
    public static void setInstance(CacheManage instance){
        CacheManage.instance = instance;
    }
    public static CacheManage getInstance() {
        if (instance == null) {
            synchronized (CacheManage.class) {
                if (instance == null) {
                    instance = new CacheManage();
                }
            }
        }
        return instance;
    }

    public String getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(String currentAddr) {
        this.currentAddr = currentAddr;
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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
