/*
 * Checks whether every permission in a group has been granted, without requesting any.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查
 */
public class PermissionUtils {

    /**
     * 全部已授权时返回 true
     */
    public static boolean isGranted(Context context, String[] permissions) {
        // Returns false at the first permission that is not granted. An empty array skips the loop
        // and returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
