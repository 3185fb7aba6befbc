// Stand-in for AMap's com.amap.api.maps.model.Marker (not served; plain renderer stand-in): a point kept
// in the map's marker list, at a coordinate or fixed to a screen pixel; nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap map;
    private LatLng position;
    private Point pixel;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
    }

    /** A marker fixed to a screen pixel reports the coordinate under that pixel. */
    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(pixel);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.pixel = null;
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixel = new Point(x, y);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
