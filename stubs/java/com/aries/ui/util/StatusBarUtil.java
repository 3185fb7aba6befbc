// Stand-in for AriesHoo UIWidget com.aries.ui.util.StatusBarUtil (not served): status-bar icon colour.
package com.aries.ui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /** Dark status-bar icons, for a light status bar. Returns false where the platform cannot do it. */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightMode(activity, true);
    }

    /** Used by TitleBarView.setStatusBarLightMode too. */
    public static boolean setLightMode(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
