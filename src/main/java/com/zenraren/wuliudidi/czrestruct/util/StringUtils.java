/*
 * String helpers for blank checks, null-safe text, number, phone and bank-card display, repairing
 * quoted JSON from push messages, joining two labels, the clipboard, and reading year, month and
 * day from date text. Each method is static and stateless. The year, month and day getters each
 * parse the full date text again through getDateList.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * One or more digits; getDateList uses it to pull numbers out of a date written with any
     * separators.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    public static boolean isEmptyString(String str) {
        // Whitespace-only text counts as empty, so "  " is empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * null、空集合、文字为空白的对象都算空
     */
    public static boolean isEmptyString(Object obj) {
        // A collection is judged only by its size, so a list holding blank strings is not empty.
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        return obj == null || isEmptyString(obj.toString());
    }

    public static boolean isNotEmptyString(String str) {
        return !isEmptyString(str);
    }

    public static boolean isNotEmptyString(Object obj) {
        return !isEmptyString(obj);
    }

    public static boolean equals(String a, String b) {
        // Null-safe equality in which two nulls are equal.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * null 转为 ""
     */
    public static String getNotNullStr(String str) {
        return str == null ? "" : str;
    }

    public static String getNotNullStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * null、"null" 和空白都转为 ""，其余去掉首尾空白
     */
    public static String getNotNullStrStrong(String str) {
        // "null" in any letter case and with surrounding spaces, such as " NULL ", becomes "", and
        // all-whitespace text trims to "".
        if (str == null || "null".equalsIgnoreCase(str.trim())) {
            return "";
        }
        return str.trim();
    }

    /**
     * 保留两位小数
     */
    public static String getDoublePointNumber(double number) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12", and it uses the
        // default locale's decimal separator.
        return new DecimalFormat("0.00").format(number);
    }

    /**
     * 数字文字保留两位小数，空为 0.00，不是数字的原样返回
     */
    public static String getDoublePointNumber(String number) {
        if (isEmptyString(number)) {
            return getDoublePointNumber(0);
        }
        try {
            // " 3.5 " becomes "3.50"; text that does not parse, such as "abc", is returned
            // untrimmed.
            return getDoublePointNumber(Double.parseDouble(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 手机号中间四位打码：138****5678
     */
    public static String getFormatPhoneStr(String phone) {
        if (phone == null) {
            return "";
        }
        // Only 11-character input is masked; characters 0 to 2 and 7 onward are kept, so the last
        // four show.
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 银行卡号只显示后四位：**** **** **** 1234
     */
    public static String getFormatBankStr(String bankNumber) {
        if (isEmptyString(bankNumber)) {
            return "";
        }
        // Spaces are dropped first, so "1234 5678 9012" counts 12 digits. Four or fewer digits
        // show in full; anything longer gets the fixed four-group mask whatever its real length.
        String number = bankNumber.replace(" ", "");
        if (number.length() <= 4) {
            return number;
        }
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /**
     * 推送 custom 中的 json 可能被包在引号里并转义，还原成可解析的 json
     */
    public static String getSafeJsonStr(String str) {
        if (str == null) {
            return "";
        }
        String json = str.trim();
        // One pair of surrounding quotes is stripped only when both ends have one; a lone quote
        // stays.
        if (json.length() >= 2 && json.startsWith("\"") && json.endsWith("\"")) {
            json = json.substring(1, json.length() - 1);
        }
        // Example: "{\"a\":1}" with outer quotes loses them, then \" becomes ", giving {"a":1};
        // doubled backslashes become single.
        return json.replace("\\\"", "\"").replace("\\\\", "\\");
    }

    /**
     * 拼接两段文字，相同或为空的不重复显示
     *
     * @param withSpace 两段之间是否留空格
     */
    public static String removeDoubleString(String first, String second, boolean withSpace) {
        String a = getNotNullStrStrong(first);
        String b = getNotNullStrStrong(second);
        // Blank or equal first parts yield the second: ("A","A") gives "A", ("","B") gives "B",
        // and ("A","B",true) gives "A B".
        if (a.length() == 0 || a.equals(b)) {
            return b;
        }
        if (b.length() == 0) {
            return a;
        }
        return a + (withSpace ? " " : "") + b;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "text" is the clip's label, not its content.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 从日期文字(2019-01-31、2019.1.31、2019年1月31日 等)取出年月日；取不到时用今天
     */
    public static List<Integer> getDateList(String date) {
        List<Integer> list = new ArrayList<>();
        if (date != null) {
            Matcher matcher = NUMBER.matcher(date);
            // Keeps the first three numbers in order, so input must be year, month, day:
            // "2019年1月31日" gives [2019, 1, 31], and later numbers such as a time are ignored.
            while (matcher.find() && list.size() < 3) {
                list.add(Integer.valueOf(matcher.group()));
            }
        }
        // Fewer than three numbers discards any partial result and uses today; Calendar months
        // start at 0, hence the +1.
        if (list.size() < 3) {
            Calendar cal = Calendar.getInstance();
            list.clear();
            list.add(cal.get(Calendar.YEAR));
            list.add(cal.get(Calendar.MONTH) + 1);
            list.add(cal.get(Calendar.DAY_OF_MONTH));
        }
        return list;
    }

    public static int getYearFromStr(String date) {
        return getDateList(date).get(0);
    }

    public static int getMonthFromStr(String date) {
        return getDateList(date).get(1);
    }

    public static int getDayFromStr(String date) {
        return getDateList(date).get(2);
    }
}
