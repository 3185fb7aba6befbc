/*
 * Filters edits to a text field so it can hold only digits with at most one decimal point and
 * DECIMAL_DIGITS decimals. Each edit is judged on the whole text it would produce, and is either
 * accepted or turned into a no-op.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额/数量输入：只能输入数字和一个小数点，小数点后最多两位
 */
public class DigitlValueFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: with "12.3" shown and "45" typed at the end, result is "12.345". That fails the
        // pattern, so the replaced span, here empty, is returned and nothing is inserted.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed; returning null keeps the edit as typed.
        if (result.length() == 0)
            return null;
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?"))
            return dest.subSequence(dstart, dend);
        // 小数点不能在最前面
        if (result.startsWith("."))
            return dest.subSequence(dstart, dend);
        return null;
    }
}
