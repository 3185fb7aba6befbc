// Stand-in for AMap's location SDK com.amap.api.location.AMapLocationListener (not served; the fix
// itself is a device: the app's location helper hands in a location from a setting).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
