// Stand-in for AMap navigation SDK's com.amap.api.navi.AMapNavi (not served): only named as a field type;
// navigation itself goes to an external map app through MapUtils.
package com.amap.api.navi;

public class AMapNavi {
}
