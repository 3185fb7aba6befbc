// Stand-in for AMap search SDK's com.amap.api.services.route.DistanceItem (not served): the distance in
// metres from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {

    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
