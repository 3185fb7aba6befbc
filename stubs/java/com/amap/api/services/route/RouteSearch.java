// Stand-in for AMap search SDK's com.amap.api.services.route.RouteSearch (not served; AMap's route servers
// can't be reached): a truck route is the straight lines from the start through the pass points to the
// end, answered on the main thread as the SDK does. The truck profile and plate are kept, not used.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;
        private String plateNumber;
        private String plateProvince;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPlateProvince(String plateProvince) {
            this.plateProvince = plateProvince;
        }
    }

    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passPoints;
        private float axis;
        private float height;
        private float width;
        private float load;
        private float weight;

        /**
         * The mode and truckSize arguments are ignored in this stub; the SDK uses them for the
         * route strategy and the truck's size class.
         */
        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.passPoints = passPoints;
        }

        public void setTruckAxis(float axis) {
            this.axis = axis;
        }

        public void setTruckHeight(float height) {
            this.height = height;
        }

        public void setTruckWidth(float width) {
            this.width = width;
        }

        public void setTruckLoad(float load) {
            this.load = load;
        }

        public void setTruckWeight(float weight) {
            this.weight = weight;
        }
    }

    private OnTruckRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passPoints != null) {
            points.addAll(query.passPoints);
        }
        points.add(query.fromAndTo.to);
        float distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += Places.distance(points.get(i - 1), points.get(i));
        }
        final TruckRouteRestult result = new TruckRouteRestult(query.fromAndTo.from, query.fromAndTo.to,
                new TruckPath(distance));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTruckRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
