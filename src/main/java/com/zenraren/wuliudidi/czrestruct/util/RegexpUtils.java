/*
 * Validates phone numbers and passwords against precompiled patterns; null is never valid.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class RegexpUtils {

    // 大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 密码为6-16位数字、字母组合
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,16}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * The two lookaheads reject all-digit and all-letter strings: "abc123" passes, while "123456"
     * and "abcdef" fail.
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
