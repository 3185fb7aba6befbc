/*
 * Launches driving routes in an installed map app. goToNavi checks the installed package list,
 * prefers the Amap package over the Baidu one, and shows a toast when neither is present. The Amap
 * builders pass coordinates through unchanged, while the Baidu builders first convert each point
 * with gaoDeToBaidu. The goToAmapNavi and goToBaiduNavi overloads do no install check of their
 * own, so calling them directly needs the app to be present.
 */
package com.zenraren.wuliudidi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    public static boolean checkIfHasBaiduMap(Activity context) {
        if(isAvilible(context, "com.baidu.BaiduMap")){
            return  true;
        }
        return  false;
    }

    public static boolean checkIfHasGaodeMap(Activity context) {
        if(isAvilible(context, "com.autonavi.minimap")){
            return  true;
        }
        return  false;
    }

    /**
     * Collects every installed package name and checks whether the given one is among them. A null
     * list from the package manager gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }

        return pName.contains(packageName);
    }

    /**
     * This overload sends only a destination. The seven-argument overload below also passes a
     * named start point.
     */
    public static void goToNavi(Activity context, String name, double lat, double lng) {
        if(checkIfHasGaodeMap(context)){
            goToAmapNavi(context, name, lat, lng);
        }else if(checkIfHasBaiduMap(context)){
            goToBaiduNavi(context,name,lat,lng);
        }else {
            ToastUtil.show(context, "请下载高德或百度app");
        }
    }

    public static void goToNavi(Activity context, String startname, double startLat, double startLng, String name, double lat, double lng) {
        if(checkIfHasGaodeMap(context)){
            goToAmapNavi(context,startname, startLat,startLng,name, lat, lng);
        }else if(checkIfHasBaiduMap(context)){
            goToBaiduNavi(context,startname, startLat,startLng,name,lat,lng);
        }else {
            ToastUtil.show(context, "请下载高德或百度app");
        }
    }

    public static void goToAmapNavi(Context context, String name, double lat, double lng) {

        // Coordinates use Java's default double formatting and names are URI-encoded, so
        // characters such as & in a name cannot break the query.
        String uri = "androidamap://route/plan/?" + "dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=1&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Setting the package sends the intent only to the Amap app; if that app is missing,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    public static void goToAmapNavi(Context context, String startname, double startLat, double startLng, String name, double lat, double lng) {

        String uri = "androidamap://route/plan/?" + "slat=" + startLat + "&slon=" +  startLng + "&sname=" + Uri.encode(startname) + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=1&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    public static void goToBaiduNavi(Context context, String name, double lat, double lng) {
            // gaoDeToBaidu takes longitude first and returns [lon, lat], while the Baidu URI lists
            // latitude before longitude.
            double[] points=gaoDeToBaidu(lng,lat);
            double lng1=points[0];
            double lat1=points[1];
            Intent intent= new Intent(
                    "android.intent.action.VIEW" ,
                    android.net.Uri.parse("baidumap://map/direction?destination=name:"+Uri.encode(name)+"|latlng:"+lat1+","+lng1+"&mode=driving&src="+"andr.baidu.openAPIdemo"));
            context.startActivity(intent);

    }

    public static void goToBaiduNavi(Context context,String startname, double startLat, double startLng, String name, double lat, double lng) {
        double[] points=gaoDeToBaidu(lng,lat);
        // Start and destination are converted separately, each with the same longitude-first
        // argument order.
        double[] startpoints=gaoDeToBaidu(startLng,startLat);
        double lng1=points[0];
        double lat1=points[1];
        double startlng1=startpoints[0];
        double startlat1=startpoints[1];

        Intent intent= new Intent(
                "android.intent.action.VIEW" ,
                android.net.Uri.parse("baidumap://map/direction?origin=name:"+Uri.encode(startname)+"|latlng:"+startlat1+","+startlng1+"&destination=name:"+Uri.encode(name)+"|latlng:"+lat1+","+lng1+"&mode=driving&src="+"andr.baidu.openAPIdemo"));
        context.startActivity(intent);

    }

    /**
     * Maps a point by turning it into polar form, nudging the radius and angle by small sine and
     * cosine terms, then converting back and adding fixed offsets. Example for (0, 0): z = 0 and
     * theta = atan2(0, 0) + 0.000003 = 0.000003, so the result is [0.0065, 0.006].
     */
    static  public double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        double x_pi = Math.PI * 3000.0 / 180.0;
        double d[] =new double[2];
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        d[0]=bd_lon;
        d[1]=bd_lat;
        return d;
    }

}
