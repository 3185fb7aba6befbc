/*
 * Queries the ActivityManager and PackageManager to tell whether a package has a running task or
 * service, and looks up a package's uid. The uid from getPackageUid can be passed to
 * isProcessRunning.
 */
package com.zenraren.wuliudidi.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.List;

public class AppUtils {

    public static boolean isAppRunning(Context context, String pkg) {
        ActivityManager am = (ActivityManager)  context.getSystemService(Context.ACTIVITY_SERVICE);

        // Only the first 100 tasks are scanned, so a match beyond them is reported as not running.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);

        if (list.size() <= 0) return false;

        for (ActivityManager.RunningTaskInfo taskInfo : list) {
            if (taskInfo.baseActivity.getPackageName().equals(pkg)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the uid, or -1 when the lookup throws, such as for a package that is not installed.
     */
    public static int getPackageUid(Context mContext,String packageName){
        try {
            ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(packageName, 0);
            if(applicationInfo!=null) {
                LogUtil.e("aaa",""+applicationInfo.uid);
                return applicationInfo.uid;
            }
        } catch (Exception e){
            return -1;
        }
        return -1;
    }
    public static boolean isProcessRunning(Context mContext,int uId){
        ActivityManager activityManager= (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by uid over at most 200 services, so any running service with that uid counts as
        // a match.
        List<ActivityManager.RunningServiceInfo> serviceList=activityManager.getRunningServices(200);
        if(serviceList.size()>0){
            for(ActivityManager.RunningServiceInfo serviceInfo:serviceList){
                if(uId==serviceInfo.uid){
                    return true;
                }
            }
        }
        return false;
    }
}
