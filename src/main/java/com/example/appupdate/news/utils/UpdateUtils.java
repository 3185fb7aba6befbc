/*
 * Fixes where the update APK is stored and opens the system installer for it, using the same
 * directory and file name that PackageReceiver later deletes.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 新版本 APK 的保存位置和安装
 */
public class UpdateUtils {
    public static final String APK_NAME = "update.apk";

    public static String getApkSaveDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, so the APK falls
        // back to an "apk" folder under internal files.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null)
            dir = new File(context.getFilesDir(), "apk");
        return dir.getPath();
    }

    /**
     * 打开系统安装界面
     */
    public static void installApk(Context context) {
        File apk = new File(getApkSaveDir(context), APK_NAME);
        // When no downloaded APK exists, the method does nothing and raises no error.
        if (!apk.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer. The read grant lets the
        // installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
