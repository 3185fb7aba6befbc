// Stand-in for AMap search SDK's com.amap.api.services.route.TruckPath (not served): the route's length in
// metres.
package com.amap.api.services.route;

public class TruckPath {

    private final float distance;

    TruckPath(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
