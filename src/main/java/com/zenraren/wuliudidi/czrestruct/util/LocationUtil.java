/*
 * Shares one AMap location client and fans each update out to the registered listeners. The first
 * registration creates the client with this object as its listener; every registration starts
 * location again. Good fixes are written to CacheManage before any listener runs. The client stops
 * when stop() clears the list or the last listener leaves.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.utils.CacheManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位：把定位结果交给注册的监听，直到stop
 */
public class LocationUtil implements AMapLocationListener {

    /**
     * Created lazily inside the synchronized getInstance; the listener list itself has no locking.
     */
    private static LocationUtil instance;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClient locationClient;

    public static synchronized LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public void registListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The client is built on the application context, so it does not hold a caller's screen.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(DidiApp.getInstance());
            locationClient.setLocationListener(this);
        }
        // Runs on every registration, even when the client is already delivering updates.
        locationClient.startLocation();
    }

    public void stop() {
        listeners.clear();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Removing a listener that was never added still stops the client if the list ends up empty.
     */
    public void stop(AMapLocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            stop();
        }
    }

    /**
     * 好的定位先存进 CacheManage（钱包附近油站、运输管理的当前地点），再交给监听
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates the cache; failed or null results keep the previous cached
        // place.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            CacheManage.getInstance().setLat(aMapLocation.getLatitude());
            CacheManage.getInstance().setLng(aMapLocation.getLongitude());
            CacheManage.getInstance().setCurrentCity(aMapLocation.getCity());
            CacheManage.getInstance().setCurrentAddr(aMapLocation.getProvince() + aMapLocation.getCity()
                    + aMapLocation.getDistrict() + aMapLocation.getStreet());
        }
        // Iterates a copy so a listener may register or unregister during its callback. The
        // contains check skips any listener removed earlier in the same pass. Listeners receive
        // failed and null results too.
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            if (listeners.contains(listener)) {
                listener.onLocationChanged(aMapLocation);
            }
        }
    }
}
