// Stand-in for AMap search SDK's com.amap.api.services.geocoder.RegeocodeAddress (not served): the address
// of a reverse-geocoded point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {

    private final PoiItem place;

    /**
     * This stub builds the formatted address by joining province, city, district and place title;
     * the SDK returns the formatted string from its reverse-geocode response.
     */
    RegeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    public String getFormatAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getTitle();
    }

    public String getBuilding() {
        return place.getTitle();
    }
}
