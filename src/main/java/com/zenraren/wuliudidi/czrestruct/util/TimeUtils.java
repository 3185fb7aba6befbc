/*
 * Formats millisecond timestamps as local date-time text in DEFAULT_PATTERN.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化，格式 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getNowString() {
        return millis2String(System.currentTimeMillis());
    }

    public static String millis2String(long millis) {
        // A new SimpleDateFormat is made per call since the class is not thread-safe; it uses the
        // default time zone.
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
