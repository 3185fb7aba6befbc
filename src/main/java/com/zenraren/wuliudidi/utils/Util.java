/*
 * Assorted helpers. It formats and adds money amounts through BigDecimal and parses input strings,
 * returning 0 instead of throwing. It also joins and trims strings, styles one substring in a
 * TextView, and supplies a TextWatcher that keeps amount input to a single dot and two decimals.
 */
package com.zenraren.wuliudidi.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.zenraren.wuliudidi.debug.SharepreUtil;

import java.math.BigDecimal;
import java.util.List;

public class Util {

    /**
     * 是否已登录，同 SharepreUtil.isLogin
     */
    public static boolean isLogin(Context context) {
        return SharepreUtil.isLogin(context);
    }

    /**
     * 两位小数加单位，如 12.5 -> "12.50元"
     */
    public static String formatDoubleToString(double value, String unit) {
        // valueOf goes through Double.toString, so 2.675 rounds half-up to "2.68" rather than to
        // the binary value below it. toPlainString avoids exponent form, e.g. 1e7 gives
        // "10000000.00".
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit;
    }

    /**
     * 数字串保留两位小数，空或非数字原样返回
     */
    public static String formatDouble(String value) {
        try {
            // " 3.14159 " gives "3.14". A null value throws at trim, is caught and becomes "", and
            // a non-numeric "abc" comes back untrimmed and unchanged.
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return value == null ? "" : value;
        }
    }

    public static double add(double v1, double v2) {
        // Going through Double.toString avoids binary error: add(0.1, 0.2) gives 0.3, not
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        // Same conversion as add: sub(1.0, 0.9) gives 0.1, not 0.09999999999999998.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 输入的金额，空或非数字为 0
     */
    public static double inputToDoubleValue(String value) {
        try {
            // null, "" and "abc" all give 0, while " 12.5 " gives 12.5; the text "NaN" parses to
            // NaN rather than 0.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float parseString2Float(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * An empty list gives "", and ["a", "b"] with ',' gives "a,b". The separator goes only between
     * items, never at the ends.
     */
    public static String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static String getTrimString(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * 把 content 开头的 part 设成指定颜色和字号
     */
    public static void setText(Context context, String content, String part, TextView textView, int colorId, int textSizePx) {
        SpannableString span = new SpannableString(content);
        // indexOf finds the first occurrence anywhere in content, not only at the start. For
        // "Total 12.50" with part "12.50", start is 6 and end is 11. If part is absent, the text
        // is set without styling.
        int start = content.indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(textSizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    public static DoubleInputLimitTextWatcher getDoubleInputLimitTextWatcher() {
        return new DoubleInputLimitTextWatcher();
    }

    /**
     * 金额输入：只留一个小数点、最多两位小数
     */
    public static class DoubleInputLimitTextWatcher implements TextWatcher {

        /**
         * Only stored here; afterTextChanged edits the Editable it is handed, not this field.
         */
        private EditText editText;

        public void setEditText(EditText editText) {
            this.editText = editText;
            // The watcher does nothing until this attaches it.
            editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit to s fires afterTextChanged again, so the rules repeat until none applies.
            // ".5" becomes "0.5", "1.2.3" drops one extra dot per pass and ends as "1.23", and
            // "12.345" is cut to "12.34".
            String text = s.toString();
            int dot = text.indexOf('.');
            if (dot == 0) {
                s.insert(0, "0");
            } else if (dot > 0 && text.indexOf('.', dot + 1) > 0) {
                s.delete(text.indexOf('.', dot + 1), text.indexOf('.', dot + 1) + 1);
            } else if (dot > 0 && text.length() - dot - 1 > 2) {
                s.delete(dot + 3, text.length());
            }
        }
    }
}
