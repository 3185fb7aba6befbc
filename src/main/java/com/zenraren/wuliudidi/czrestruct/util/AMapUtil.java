package com.zenraren.wuliudidi.czrestruct.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.zenraren.wuliudidi.czrestruct.impl.NetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressSelectBean;

import java.util.Locale;

/**
 * 高德地图相关的小工具
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 两点间直线距离，单位公里，两位小数，如 "123.45"
     */
    public static void getDistance(Context context, double lng1, double lat1, double lng2, double lat2, NetworkCallback callback) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        callback.callback(true, String.format(Locale.US, "%.2f", km));
    }

    /**
     * 逆地理编码：坐标所在的省市区和地名
     */
    public static AddressSelectBean getAddress(Context context, double lng, double lat) {
        RegeocodeAddress address = new GeocodeSearch(context)
                .getFromLocation(new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP));
        return new AddressSelectBean(1, false, address.getBuilding(), address.getFormatAddress(), lng, lat,
                address.getProvince(), address.getCity(), address.getDistrict());
    }
}
