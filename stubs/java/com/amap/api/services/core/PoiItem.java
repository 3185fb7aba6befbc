// Stand-in for AMap search SDK's com.amap.api.services.core.PoiItem (not served): one place found by PoiSearch.
package com.amap.api.services.core;

/**
 * Unlike AMap's PoiItem, this stub is not Parcelable and carries only a title, three region names
 * and a point.
 */
public class PoiItem {

    private final String title;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String provinceName, String cityName, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
