// Stand-in for AMap search SDK's com.amap.api.services.route.TruckRouteRestult (not served; the SDK's own
// spelling): the route's start, end and paths.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class TruckRouteRestult {

    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<TruckPath> paths = new ArrayList<>();

    TruckRouteRestult(LatLonPoint startPos, LatLonPoint targetPos, TruckPath path) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        paths.add(path);
    }

    public List<TruckPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }
}
