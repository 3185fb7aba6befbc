// Stand-in data for AMap's search servers (they can't be reached here): the small list of places that the
// PoiSearch and GeocodeSearch stand-ins answer from, and the one straight-line distance that the route,
// distance and geocode stand-ins (and the server stand-in's nearby oil stations) measure with. Not part
// of AMap's SDK.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public class Places {

    /** title, province, city, district, latitude, longitude */
    private static final Object[][] PLACES = {
            {"杭州东站", "浙江省", "杭州市", "上城区", 30.2906, 120.2126},
            {"杭州西湖", "浙江省", "杭州市", "西湖区", 30.2433, 120.1500},
            {"萧山国际机场", "浙江省", "杭州市", "萧山区", 30.2295, 120.4344},
            {"滨江物流园", "浙江省", "杭州市", "滨江区", 30.2080, 120.2110},
            {"义乌国际商贸城", "浙江省", "金华市", "义乌市", 29.3300, 120.1050},
            {"金华火车站", "浙江省", "金华市", "婺城区", 29.1100, 119.6350},
            {"宁波北仑港", "浙江省", "宁波市", "北仑区", 29.9300, 121.8500},
            {"南京南站", "江苏省", "南京市", "雨花台区", 31.9700, 118.7970},
            {"江宁开发区", "江苏省", "南京市", "江宁区", 31.9530, 118.8400},
            {"苏州工业园区", "江苏省", "苏州市", "苏州工业园区", 31.3170, 120.6700},
            {"上海虹桥站", "上海市", "上海市", "闵行区", 31.1940, 121.3200},
            {"北京西站", "北京市", "北京市", "丰台区", 39.8950, 116.3220},
    };

    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (Object[] place : PLACES) {
            items.add(new PoiItem((String) place[0], (String) place[1], (String) place[2], (String) place[3],
                    new LatLonPoint((Double) place[4], (Double) place[5])));
        }
        return items;
    }

    /** Straight-line (great-circle) distance in metres. */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }
}
