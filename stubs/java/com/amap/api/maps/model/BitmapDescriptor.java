// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (not served; plain renderer stand-in):
// records what a marker's icon was made from; nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final int resourceId;
    final float hue;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, float hue, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.hue = hue;
        this.bitmap = bitmap;
    }
}
