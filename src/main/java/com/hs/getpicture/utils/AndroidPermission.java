/*
 * Checks camera and location permissions and, when they are missing, asks for them. The caller's
 * onRequestPermissionsResult must tell the two requests apart by their request codes.
 */
package com.hs.getpicture.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限：已有权限返回 true；没有时发起申请并返回 false，结果回到 onRequestPermissionsResult
 */
public class AndroidPermission {
    /**
     * Request codes for the two permission dialogs. The caller matches them in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_LOCATION = 1002;

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean accessCameraPermission(Activity activity) {
        if (isGranted(activity, Manifest.permission.CAMERA))
            return true;
        // Only the camera permission is requested here. The false return means the result arrives
        // later, not that the permission was denied.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }

    public static boolean accessLocationPermission(Activity activity) {
        if (accessLocationPermission2(activity))
            return true;
        ActivityCompat.requestPermissions(activity, LOCATION, REQUEST_LOCATION);
        return false;
    }

    /**
     * 只检查定位权限，不申请
     */
    public static boolean accessLocationPermission2(Activity activity) {
        // Either fine or coarse location is enough to count as granted.
        return isGranted(activity, LOCATION[0]) || isGranted(activity, LOCATION[1]);
    }

    private static boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
