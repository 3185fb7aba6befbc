/*
 * Deletes the downloaded update APK once this app itself has been installed or replaced.
 */
package com.example.appupdate.news.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.appupdate.news.utils.UpdateUtils;

import java.io.File;

/**
 * 安装完成后删除下载的 APK
 */
public class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns early for any other action and for intents with no data Uri, so the getData()
        // calls below cannot return null.
        if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || intent.getData() == null)
            return;
        // A package-added Uri has the form package:<name>, so the scheme-specific part is the
        // package name. Only an install of this app's own package removes the APK.
        if (context.getPackageName().equals(intent.getData().getSchemeSpecificPart())) {
            File apk = new File(UpdateUtils.getApkSaveDir(context), UpdateUtils.APK_NAME);
            if (apk.exists())
                apk.delete();
        }
    }
}
