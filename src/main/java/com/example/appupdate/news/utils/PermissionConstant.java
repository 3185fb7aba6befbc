/*
 * Holds the storage read and write permissions as one group for checks such as
 * PermissionUtils.isGranted.
 */
package com.example.appupdate.news.utils;

import android.Manifest;

/**
 * 权限组
 */
public class PermissionConstant {
    public static final String[] GROUP_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
