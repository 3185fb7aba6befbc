/*
 * Keeps an ordered list of live activities and treats the last entry as the current page.
 * exitOther finishes and removes every listed activity except the one kept.
 */
package com.zenraren.wuliudidi.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：DidiApp 的生命周期回调在创建时加入、销毁时移除，最后加入的是当前页面
 */
public class ActivityManager {

    private static ActivityManager activityManager;
    private final List<Activity> activityList = new ArrayList<>();

    public static ActivityManager getInstance() {
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }
        return activityManager;
    }

    public void addActivity(Activity activity) {
        // Null and duplicates are ignored, so re-adding an activity does not move it to the end.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public Activity getCurrentActivity() {
        if (activityList.isEmpty()) {
            return null;
        }
        // An empty list gives null, which getCurrentActivityShortName turns into an empty string.
        return activityList.get(activityList.size() - 1);
    }

    public String getCurrentActivityShortName() {
        Activity activity = getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    public List<Activity> getActivityList() {
        // Returns the live list itself, so any change a caller makes alters the stack.
        return activityList;
    }

    /**
     * 关闭当前页面以外的所有页面
     */
    public void exitOther() {
        exitOther(getCurrentActivity());
    }

    /**
     * 关闭除 keep 以外的所有页面
     */
    public void exitOther(Activity keep) {
        // Loops over a copy because entries are removed from activityList inside the loop. keep is
        // compared by identity, so a null keep finishes every page.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != keep) {
                activityList.remove(activity);
                // Activities already finishing are not finished again, but they are still removed
                // from the list.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
