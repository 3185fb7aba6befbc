/*
 * Static helpers around AMap services. They convert a LatLonPoint to a LatLng, measure the
 * distance between two points through an asynchronous DistanceSearch whose listener reports
 * kilometres as text, and reverse-geocode a coordinate into an AddressSelectBean through a
 * blocking GeocodeSearch call.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.zenraren.wuliudidi.czrestruct.impl.NetworkCallback;
import com.zenraren.wuliudidi.czrestruct.model.AddressSelectBean;

import java.util.Collections;
import java.util.Locale;

/**
 * 高德地图相关的小工具
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 两点间直线距离，由高德距离测量算出，单位公里，两位小数，如 "123.45"；测量失败时 callback(false, 错误码)
     */
    public static void getDistance(Context context, double lng1, double lat1, double lng2, double lat2, final NetworkCallback callback) {
        DistanceSearch distanceSearch = new DistanceSearch(context);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult result, int rCode) {
                // A success code with an empty result list also reports false, with the success
                // code's text as the payload.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && !result.getDistanceResults().isEmpty()) {
                    // Converts metres to kilometres and formats with Locale.US so the separator is
                    // always a dot, e.g. 123456 m becomes "123.46".
                    double km = result.getDistanceResults().get(0).getDistance() / 1000.0;
                    callback.callback(true, String.format(Locale.US, "%.2f", km));
                } else {
                    callback.callback(false, String.valueOf(rCode));
                }
            }
        });
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        // The arguments arrive longitude first, but LatLonPoint takes latitude first, so the order
        // is swapped here.
        query.setOrigins(Collections.singletonList(new LatLonPoint(lat1, lng1)));
        query.setDestination(new LatLonPoint(lat2, lng2));
        query.setType(DistanceSearch.TYPE_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(query);
    }

    /**
     * 逆地理编码：坐标所在的省市区和地名
     */
    public static AddressSelectBean getAddress(Context context, double lng, double lat) {
        try {
            // getFromLocation runs synchronously, so the calling thread waits for the reply; the
            // query uses a 200-metre radius in the AMap coordinate system.
            RegeocodeAddress address = new GeocodeSearch(context)
                    .getFromLocation(new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP));
            return new AddressSelectBean(1, false, address.getBuilding(), address.getFormatAddress(), lng, lat,
                    address.getProvince(), address.getCity(), address.getDistrict());
        } catch (AMapException e) {
            // The checked AMapException is rethrown unchecked, so callers get an
            // IllegalStateException carrying it as the cause.
            throw new IllegalStateException(e);
        }
    }
}
