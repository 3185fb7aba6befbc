// Stand-in for AMap's location client com.amap.api.location.AMapLocationClient (not served; a device
// stand-in): the device's position comes from the setting wuliudidi.location, "lng,lat" optionally
// followed by ",province,city,district" (default: the centre of Beijing). startLocation hands one
// fix with errorCode 0 to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final String DEFAULT_LOCATION = "116.397428,39.90923,北京市,北京市,东城区";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    private static AMapLocation currentFix() {
        String[] parts = System.getProperty("wuliudidi.location", DEFAULT_LOCATION).split(",");
        AMapLocation location = new AMapLocation("gps");
        location.setLongitude(Double.parseDouble(parts[0].trim()));
        location.setLatitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        if (parts.length >= 5) {
            location.setProvince(parts[2].trim());
            location.setCity(parts[3].trim());
            location.setDistrict(parts[4].trim());
        }
        location.setErrorCode(0);
        return location;
    }
}
