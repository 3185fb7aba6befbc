/*
 * Map overlay for a truck route that draws start, via and end markers on an AMap and moves the
 * camera to frame the start and end. addToMap records every marker it adds so that removeFromMap
 * can take them all off and empty the list, after which addToMap may run again. zoomToSpan uses
 * only the start and end points.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TruckPath;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 货车路线图层：起点、途经点、终点的标记，缩放到能看到整条路线
 */
public class TruckRouteColorfulOverLay {

    private AMap aMap;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private List<LatLonPoint> throughPoints;
    private List<Marker> markers = new ArrayList<>();
    private boolean isColorfulline = true;

    public TruckRouteColorfulOverLay(Context context, AMap aMap, TruckPath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.startPoint = start;
        this.endPoint = end;
        // A null via list becomes an empty one, so the loop in addToMap needs no null check.
        this.throughPoints = throughPoints == null ? new ArrayList<LatLonPoint>() : throughPoints;
    }

    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        // Markers are added start first, then vias in list order, then end, with custom icons at
        // the two ends and default markers between them.
        markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_load))));
        for (LatLonPoint point : throughPoints) {
            markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point))
                    .icon(BitmapDescriptorFactory.defaultMarker(0))));
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_unload))));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * 以起终点中间为中心，按两点跨度取缩放级别
     */
    public void zoomToSpan() {
        double span = Math.max(Math.abs(startPoint.getLatitude() - endPoint.getLatitude()),
                Math.abs(startPoint.getLongitude() - endPoint.getLongitude()));
        // Zoom is the base-2 log of 360 divided by the larger span in degrees, clamped to 3..17,
        // with 15 when both points coincide. A 0.5-degree span gives log2(720), about 9.49; a
        // 200-degree span gives about 0.85, which is raised to 3.
        float zoom = span <= 0 ? 15f : (float) Math.max(3, Math.min(17, Math.log(360 / span) / Math.log(2)));
        // The center is the plain average of the two coordinates.
        LatLng center = new LatLng((startPoint.getLatitude() + endPoint.getLatitude()) / 2,
                (startPoint.getLongitude() + endPoint.getLongitude()) / 2);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, zoom, 0f, 0f)));
    }
}
