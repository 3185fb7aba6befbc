/*
 * Builds bottom-anchored date picker dialogs on Android: one picks a single date, the other picks
 * a start and an end date, each shown as year, month and day EasyPickerView wheels. Both dialogs
 * read and write one shared set of static lists and selected values. selectDayDialog and the start
 * half of selectStartAndEndTimeDialog both go through initStartTime, and the end half has its own
 * parallel set filled by initEndTime. Each init method loads the wheels, moves them to the
 * requested date and installs scroll listeners. The listeners keep the selected values current and
 * rebuild the day list when the year or month changes. The commit buttons hand the current static
 * values to the caller's callback.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback;
import com.zenraren.wuliudidi.czrestruct.impl.DateSelectCallback2;
import com.zenraren.wuliudidi.czrestruct.view.EasyPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerDialogUtils {

    /**
     * Year strings for the start wheels, without the display suffix, so the listeners can parse
     * them back to numbers by wheel index.
     */
    private static ArrayList<String> firstList = new ArrayList<String>();
    private static ArrayList<String> secondList = new ArrayList<String>();
    /**
     * Day strings for the start month; year and month listeners replace this reference with a new
     * list from dayList.
     */
    private static ArrayList<String> thirdList = null;
    /**
     * Start selection, written by the scroll listeners and read when the user confirms;
     * selectDayDialog shares these same fields.
     */
    private static int yearSelect = 0;
    private static int monthSelect = 1;
    private static int daySelect = 1;

    /**
     * Parallel lists and selection for the end date, used only by initEndTime and the range
     * dialog's commit check.
     */
    private static ArrayList<String> firstList2 = new ArrayList<String>();
    private static ArrayList<String> secondList2 = new ArrayList<String>();
    private static ArrayList<String> thirdList2 = null;
    private static int yearSelect2 = 0;
    private static int monthSelect2 = 1;
    private static int daySelect2 = 1;

    static {
        // dayList(1, 0) gives 31 entries (month 1 is neither February nor a 30-day month), so both
        // day lists exist before the first clear() in the init methods.
        thirdList = dayList(monthSelect, yearSelect);
        thirdList2 = dayList(monthSelect2, yearSelect2);
    }

    /**
     * 选择开始结束日期
     */
    public static Dialog selectStartAndEndTimeDialog(final Activity activity, final int startYear, final int startMonth, final int startDay, final int endYear, final int endMonth, final int endDay, final DateSelectCallback2 callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity).create();
        // The dialog is shown before its window content is set, so the custom layout below takes
        // the place of the AlertDialog's own content.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_select_start_and_end_time);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        // Writes back the full-width setting changed on lp above.
        window.setAttributes(lp);
        final TextView tv_close = (TextView) window.findViewById(R.id.tv_close);
        final TextView tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        final EasyPickerView easypickview_year = (EasyPickerView) window.findViewById(R.id.easypickview_year);
        final EasyPickerView easypickview_month = (EasyPickerView) window.findViewById(R.id.easypickview_month);
        final EasyPickerView easypickview_day = (EasyPickerView) window.findViewById(R.id.easypickview_day);

        //结束布局

        final EasyPickerView easypickview_year2 = (EasyPickerView) window.findViewById(R.id.easypickview_year2);
        final EasyPickerView easypickview_month2 = (EasyPickerView) window.findViewById(R.id.easypickview_month2);
        final EasyPickerView easypickview_day2 = (EasyPickerView) window.findViewById(R.id.easypickview_day2);

        // Start is set up before end; each init resets only its own group of static fields.
        initStartTime(startYear, startMonth, startDay, easypickview_year, easypickview_month, easypickview_day);
        initEndTime(endYear, endMonth, endDay, easypickview_year2, easypickview_month2, easypickview_day2);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dlg.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Compares year, then month, then day. Start 2025-05-03 against end 2025-04-30
                // gives equal years and 5 > 4, so the toast shows and the dialog stays open.
                if (yearSelect > yearSelect2 || yearSelect == yearSelect2 && monthSelect > monthSelect2 || yearSelect == yearSelect2 && monthSelect == monthSelect2 && daySelect > daySelect2) {
                    ToastUtil.show(activity, "开始日期不能大于截止日期");
                    return;
                }
                // The dialog closes before the callback runs, so the callback gets the values as
                // they stood at the moment of confirming.
                dlg.dismiss();
                callback.select(yearSelect, monthSelect, daySelect, yearSelect2, monthSelect2, daySelect2);
            }

        });
        return dlg;
    }

    /**
     * 选择日期
     */
    public static Dialog selectDayDialog(final Activity activity, final String title, final int year, final int month, final int day, final DateSelectCallback callback) {
        final AlertDialog dlg = new AlertDialog.Builder(activity).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_select_day_time);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.dialog);
        window.setAttributes(lp);
        final TextView tv_close = (TextView) window.findViewById(R.id.tv_close);
        final TextView tv_title = (TextView) window.findViewById(R.id.title);
        tv_title.setText(title);
        final TextView tv_commit = (TextView) window.findViewById(R.id.tv_commit);

        final EasyPickerView easypickview_year = (EasyPickerView) window.findViewById(R.id.easypickview_year);
        final EasyPickerView easypickview_month = (EasyPickerView) window.findViewById(R.id.easypickview_month);
        final EasyPickerView easypickview_day = (EasyPickerView) window.findViewById(R.id.easypickview_day);

        // Reuses the start-date setup, which overwrites any start values left by an earlier range
        // dialog.
        initStartTime(year, month, day, easypickview_year, easypickview_month, easypickview_day);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dlg.dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dlg.dismiss();
                // Reports the start fields, which the wheels from initStartTime keep current.
                callback.select(yearSelect, monthSelect, daySelect);
            }
        });

        return dlg;
    }

    //初始化起始时间选择器
    private static void initStartTime(final int year, final int month, int day, final EasyPickerView easypickview_year, final EasyPickerView easypickview_month, final EasyPickerView easypickview_day) {
        // The lists are static and reused by every dialog, so they are emptied before refilling.
        firstList.clear();
        secondList.clear();
        thirdList.clear();

        easypickview_day.setVisibility(View.VISIBLE);
        // A full 31-day list is shown first. Later listeners swap in a list that matches the month
        // once a year or month scroll finishes.
        for (int i = 1; i <= 31; i++) {
            if (i <= 9) {
                thirdList.add("0" + i);
            } else {
                thirdList.add("" + i);
            }
        }
        easypickview_day.setDataList(addFooter(thirdList, "日"));
        Calendar a = Calendar.getInstance();
        int yearNow = a.get(Calendar.YEAR);
        // yearSelect starts at last year; initYear measures its steps from this value until a
        // scroll listener overwrites it.
        yearSelect = yearNow - 1;
        // Offers 101 years, from 70 years back to 30 years ahead.
        int start = yearNow - 70;
        int end = yearNow + 30;
        for (int i = start; i <= end; i++) {
            firstList.add("" + i);
        }
        easypickview_year.setDataList(addFooter(firstList, "年"));

        // Index is year - start. With yearNow = Y, start is Y - 70, so year Y - 5 lands at index
        // 65. A year below 30, or one the isEmptyString check matches, goes to index 0.
        easypickview_year.moveTo(StringUtils.isEmptyString(year) || year < 30 ? 0 : year - start);
        easypickview_year.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                // While scrolling, only the year value changes; the day list is rebuilt when the
                // scroll finishes.
                yearSelect = Integer.parseInt(firstList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                yearSelect = Integer.parseInt(firstList.get(curIndex));
                // Rebuilds days for the new year with the current month, so February gets 28 or 29
                // entries.
                thirdList = dayList(monthSelect, yearSelect);
                if (curIndex < firstList.size()) {
                    yearSelect = Integer.parseInt(firstList.get(curIndex));
                    thirdList = dayList(monthSelect, yearSelect);
                    easypickview_day.setDataList(addFooter(thirdList, "日"));
                }
            }
        });
        // These helpers only post delayed steps, which run after this method has filled the month
        // list and reset monthSelect and daySelect below.
        initYear(year, easypickview_year);
        initMonth(month, easypickview_month);
        initDay(day, easypickview_day);

        for (int i = 1; i <= 12; i++) {
            if (i <= 9) {
                secondList.add("0" + i);
            } else {
                secondList.add("" + i);
            }
        }

        // Baseline month; initMonth steps the wheel by month minus this value until they agree.
        monthSelect = 1;
        easypickview_month.setDataList(addFooter(secondList, "月"));
        // Month m maps to index m - 1, so month 3 shows "03月".
        easypickview_month.moveTo(StringUtils.isEmptyString(month) ? 0 : month - 1);
        easypickview_month.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                monthSelect = Integer.parseInt(secondList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                monthSelect = Integer.parseInt(secondList.get(curIndex));
                // Recomputes days with the current yearSelect. For example, February in a non-leap
                // year gives 28 entries.
                thirdList = dayList(monthSelect, yearSelect);
                easypickview_day.setDataList(addFooter(thirdList, "日"));
            }
        });

        // Baseline day that initDay measures from.
        daySelect = 1;
        easypickview_day.setDataList(addFooter(thirdList, "日"));
        // Day d maps to index d - 1.
        easypickview_day.moveTo(StringUtils.isEmptyString(day) ? 0 : day - 1);
        easypickview_day.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                // Reads from whichever day list the year or month listener built last, which the
                // wheel is also showing.
                daySelect = Integer.parseInt(thirdList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                daySelect = Integer.parseInt(thirdList.get(curIndex));
            }
        });
    }

    //初始化截止时间选择器
    private static void initEndTime(final int year, final int month, int day, final EasyPickerView easypickview_year, final EasyPickerView easypickview_month, final EasyPickerView easypickview_day) {
        // Same setup as initStartTime on the second field set. It differs in a narrower year range
        // and in stepping only the year wheel with delayed moves.
        firstList2.clear();
        secondList2.clear();
        thirdList2.clear();

        easypickview_day.setVisibility(View.VISIBLE);
        for (int i = 1; i <= 31; i++) {
            if (i <= 9) {
                thirdList2.add("0" + i);
            } else {
                thirdList2.add("" + i);
            }
        }
        easypickview_day.setDataList(addFooter(thirdList2, "日"));
        Calendar a = Calendar.getInstance();
        int yearNow = a.get(Calendar.YEAR);
        // Baseline that initYear2 measures from.
        yearSelect2 = yearNow - 1;
        // Offers 61 years, from 30 years back to 30 years ahead.
        int start = yearNow - 30, end = yearNow + 30;
        for (int i = start; i <= end; i++) {
            firstList2.add("" + i);
        }
        easypickview_year.setDataList(addFooter(firstList2, "年"));

        // Index is year - start with start = yearNow - 30, so year yearNow - 5 lands at index 25.
        easypickview_year.moveTo(StringUtils.isEmptyString(year) || year < 30 ? 0 : year - start);
        easypickview_year.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                yearSelect2 = Integer.parseInt(firstList2.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                yearSelect2 = Integer.parseInt(firstList2.get(curIndex));
                thirdList2 = dayList(monthSelect2, yearSelect2);
                if (curIndex < firstList2.size()) {
                    yearSelect2 = Integer.parseInt(firstList2.get(curIndex));
                    thirdList2 = dayList(monthSelect2, yearSelect2);
                    easypickview_day.setDataList(addFooter(thirdList2, "日"));
                }
            }
        });
        // Only the year wheel gets repeated stepping; month and day rely on the moveTo calls
        // below.
        initYear2(year, easypickview_year);

        for (int i = 1; i <= 12; i++) {
            if (i <= 9) {
                secondList2.add("0" + i);
            } else {
                secondList2.add("" + i);
            }
        }

        monthSelect2 = 1;
        easypickview_month.setDataList(addFooter(secondList2, "月"));
        // Month m maps to index m - 1.
        easypickview_month.moveTo(StringUtils.isEmptyString(month) ? 0 : month - 1);
        easypickview_month.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                monthSelect2 = Integer.parseInt(secondList2.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                monthSelect2 = Integer.parseInt(secondList2.get(curIndex));
                // Rebuilds the end day list for the new month using yearSelect2.
                thirdList2 = dayList(monthSelect2, yearSelect2);
                easypickview_day.setDataList(addFooter(thirdList2, "日"));
            }
        });

        daySelect2 = 1;
        easypickview_day.setDataList(addFooter(thirdList2, "日"));
        // Day d maps to index d - 1.
        easypickview_day.moveTo(StringUtils.isEmptyString(day) ? 0 : day - 1);
        easypickview_day.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                daySelect2 = Integer.parseInt(thirdList2.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                daySelect2 = Integer.parseInt(thirdList2.get(curIndex));
            }
        });
    }


    /**
     * Every 500 ms, moves the wheel by the gap between the target year and yearSelect, then checks
     * again. It stops once the scroll listener has made them equal. If yearSelect is yearNow - 1
     * and the target is yearNow + 2, the first step is moveBy(3). Targets missing from firstList
     * start no stepping.
     */
    private static void initYear(final int year, final EasyPickerView easypickview_year) {
        if (year - yearSelect != 0 && firstList.contains(String.valueOf(year))) {
            easypickview_year.postDelayed(new Runnable() {
                @Override
                public void run() {
                    easypickview_year.moveBy(year - yearSelect);
                    initYear(year, easypickview_year);
                }
            }, 500);
        }
    }

    /**
     * Same 500 ms stepping loop for the month, measured against monthSelect, with no range check
     * on month.
     */
    private static void initMonth(final int month, final EasyPickerView easypickview_month) {
        if (month - monthSelect != 0) {
            easypickview_month.postDelayed(new Runnable() {
                @Override
                public void run() {
                    easypickview_month.moveBy(month - monthSelect);
                    initMonth(month, easypickview_month);
                }
            }, 500);
        }
    }

    /**
     * Same stepping loop for the day, measured against daySelect.
     */
    private static void initDay(final int day, final EasyPickerView easypickview_day) {
        if (day - daySelect != 0) {
            easypickview_day.postDelayed(new Runnable() {
                @Override
                public void run() {
                    easypickview_day.moveBy(day - daySelect);
                    initDay(day, easypickview_day);
                }
            }, 500);
        }
    }

    /**
     * Year stepping for the end wheel against yearSelect2. Unlike initYear, it does not check that
     * the year is in firstList2.
     */
    private static void initYear2(final int year, final EasyPickerView easypickview_year) {
        if (year - yearSelect2 != 0) {
            easypickview_year.postDelayed(new Runnable() {
                @Override
                public void run() {
                    easypickview_year.moveBy(year - yearSelect2);
                    initYear2(year, easypickview_year);
                }
            }, 500);
        }
    }

    /**
     * Returns a new list of zero-padded day strings: 28 for February in a non-leap year, 29 for
     * February in a leap year, 30 for months 4, 6, 9 and 11, and 31 otherwise. Month 2 with year 8
     * gives "01" to "29".
     */
    private static ArrayList<String> dayList(int month, int year) {
        ArrayList<String> day = new ArrayList<String>();
        if (!isRunYear(year) && isFebruary(month)) {
            for (int i = 1; i <= 28; i++) {
                if (i <= 9) {
                    day.add("0" + i);
                } else {
                    day.add("" + i);
                }
            }
        } else {
            if (isRunYear(year) && isFebruary(month)) {
                for (int i = 1; i <= 29; i++) {
                    if (i <= 9) {
                        day.add("0" + i);
                    } else {
                        day.add("" + i);
                    }
                }

            } else {
                if (isHasThirtyDays(month)) {
                    for (int i = 1; i <= 30; i++) {
                        if (i <= 9) {
                            day.add("0" + i);
                        } else {
                            day.add("" + i);
                        }
                    }
                } else {
                    for (int i = 1; i <= 31; i++) {
                        if (i <= 9) {
                            day.add("0" + i);
                        } else {
                            day.add("" + i);
                        }
                    }
                }
            }
        }
        return day;
    }

    //是否是闰年
    private static Boolean isRunYear(int year) {
        // Gregorian rule: 8 is a leap year, 100 is not (divisible by 100), and 400 is (divisible
        // by 400).
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            return true;
        } else {
            return false;
        }
    }

    private static Boolean isFebruary(int month) {
        return (month == 2);
    }

    private static Boolean isHasThirtyDays(int month) {
        return (month == 4 || month == 6 || month == 9 || month == 11);
    }

    /**
     * Returns a new suffixed list for display, such as "05" with "月" giving "05月". The source list
     * keeps its plain strings, so the listeners can still parse them with Integer.parseInt.
     */
    private static ArrayList<String> addFooter(List<String> oldList, String footer) {
        ArrayList<String> newList = new ArrayList<>();
        for (int i = 0; i < oldList.size(); i++) {
            newList.add(oldList.get(i) + footer);
        }
        return newList;
    }
}
