// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (not served; plain renderer stand-in):
// a marker's icon. Nothing is drawn, so it carries nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
