/*
 * Forwards plain toasts to the czrestruct ToastUtil and builds the centred toasts itself. Those
 * toasts are made with the application context, so the Activity passed in is not held by them.
 */
package com.zenraren.wuliudidi.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 普通提示交给 czrestruct.util.ToastUtil，这里只多了居中和偏下居中两种位置
 */
public class ToastUtil {

    public static void show(Context context, String txt) {
        com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(context, txt);
    }

    public static void show(Context context, int id) {
        com.zenraren.wuliudidi.czrestruct.util.ToastUtil.show(context, id);
    }

    public static void showMid(Context context, String txt) {
        Toast toast = Toast.makeText(context.getApplicationContext(), txt, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 水平居中，位于屏幕中线偏下
     */
    public static void showMidLow(Context context, String txt) {
        Toast toast = Toast.makeText(context.getApplicationContext(), txt, Toast.LENGTH_SHORT);
        // With Gravity.CENTER a positive y offset moves the toast down. One sixth of the height
        // means 320 px below the centre on a 1920 px tall screen.
        int offset = context.getResources().getDisplayMetrics().heightPixels / 6;
        toast.setGravity(Gravity.CENTER, 0, offset);
        toast.show();
    }
}
