/*
 * Thin wrappers over android.util.Log. Each one passes msg through String.valueOf, so a null
 * message is logged as the text "null", and info always logs under the fixed TAG.
 */
package com.zenraren.wuliudidi.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "wuliudidi";

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
