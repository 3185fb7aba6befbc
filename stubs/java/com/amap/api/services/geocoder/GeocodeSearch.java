// Stand-in for AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch (not served; AMap's servers
// can't be reached): reverse geocoding answers the nearest place of core.Places.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public GeocodeSearch(Context context) {
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        PoiItem nearest = null;
        for (PoiItem item : Places.all()) {
            if (nearest == null || Places.distance(query.getPoint(), item.getLatLonPoint())
                    < Places.distance(query.getPoint(), nearest.getLatLonPoint())) {
                nearest = item;
            }
        }
        return new RegeocodeAddress(nearest);
    }
}
