// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (not served; plain renderer
// stand-in): marker icons from a drawable resource, a default pin colour, or a view. Nothing is drawn,
// so each gives a plain BitmapDescriptor.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
