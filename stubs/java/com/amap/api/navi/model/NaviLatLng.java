// Stand-in for AMap navigation SDK's com.amap.api.navi.model.NaviLatLng (not served): only named as a list
// element type.
package com.amap.api.navi.model;

public class NaviLatLng {
}
