/*
 * Bottom dialog with three wheel pickers for year, month and day that returns the chosen date as
 * strings through a callback. Setup fills the year wheel with 70 years on each side of the current
 * one, the month wheel with months 1 to 12, and the day wheel with a list sized from the selected
 * year and month. Three index fields hold the current selection: the wheel listeners update them
 * and rebuild the day list when the year or month changes, and confirm reads them, strips the unit
 * suffix and zero-pads month and day. showDateWheelDiaolog presets the indexes and scrolls the
 * wheels after showing.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zenraren.wuliudidi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description :
 */
public class DateWheelDialog extends Dialog implements View.OnClickListener {
    int currentDay;
    private WheelPicker dayPicker;
    private WheelPicker yearPicker;
    private TextView okView;
    private TextView cancelView;
    private WheelPicker monthPicker;
    private TextView titleView;
    int currentMonth;
    int currentYear;
    /**
     * Selection state read by onClick and getDayList. These are positions in yearList, monthList
     * and dayList, so month index 0 is the first month and day index 0 is the 1st.
     */
    private int yearSelectIndex = 0, monthSelectIndex = 0, daySelectIndex = 0;

    //年月日的单位
    String yearUnit;//年的单位
    String monthUnit;//月的单位
    String dayUnit;//日的单位

    private DateWheelSelectBack callback;

    private ArrayList<String> yearList = new ArrayList<>();
    private ArrayList<String> monthList = new ArrayList<>();
    private ArrayList<String> dayList = new ArrayList<>();

    public DateWheelDialog(Context context) {
        super(context,R.style.BottomDialog);
        initView();
    }

    public DateWheelDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public void initView() {
        setContentView(R.layout.rz_dialog_date);
        yearPicker = (WheelPicker) findViewById(R.id.dialog_date_year);
        monthPicker = (WheelPicker) findViewById(R.id.dialog_date_month);
        dayPicker = (WheelPicker) findViewById(R.id.dialog_date_day);
        okView = (TextView) findViewById(R.id.dialog_date_commit);
        cancelView = (TextView) findViewById(R.id.dialog_date_close);
        titleView = (TextView) findViewById(R.id.dialog_date_title);
        // Order matters: initData fills the lists and units that getDayList and the listeners from
        // initEvent read.
        initDailogArr();
        initData();
        initEvent();
    }

    /**
     * 初始化弹框数据
     */
    private void initDailogArr() {
        // Outside taps do not close it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_date_close:
                dismiss();
                break;
            case R.id.dialog_date_commit:
                if (callback != null) {
                    dismiss();
                    // It dismisses only when a callback is set, so with none the confirm button
                    // does nothing. Each entry loses its unit suffix, and month and day are
                    // padded: month entry 3 plus its unit gives 03, while the year is passed as it
                    // is.
                    String year = yearList.get(yearSelectIndex).replace(yearUnit, "");
                    String count = getTwoNumber(monthList.get(monthSelectIndex).replace(monthUnit, ""));
                    String date = getTwoNumber(dayList.get(daySelectIndex).replace(dayUnit, ""));
                    callback.select(year, count, date);
                }
                break;
        }
    }

    //给wheelView设置监听
    private void initEvent() {
        yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                yearSelectIndex = position;
                // The day count depends on both year and month, so each change rebuilds the day
                // list and clamps the day index. For example, index 30 (the 31st) becomes 29 when
                // the month has 30 days.
                dayList = getDayList(dayUnit);
                dayPicker.setData(dayList);
                daySelectIndex = updateDaySelectIndex(daySelectIndex,dayList);

            }
        });

        monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                monthSelectIndex = position;
                dayList = getDayList(dayUnit);
                dayPicker.setData(dayList);
                daySelectIndex = updateDaySelectIndex(daySelectIndex,dayList);
            }
        });

        dayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                daySelectIndex = position;
            }
        });

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, unlike the one-based month entries built below.
        currentMonth = cal.get(Calendar.MONTH);
        currentDay = cal.get(Calendar.DAY_OF_MONTH);

        yearUnit = getContext().getResources().getString(R.string.year);
        monthUnit = getContext().getResources().getString(R.string.month);
        dayUnit = getContext().getResources().getString(R.string.day);

        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();
        //当前年份前后各70年
        yearList = getYearList(currentYear - 70, currentYear + 70, yearUnit);
        yearPicker.setData(yearList);
        monthList = getMonthList(monthUnit);
        monthPicker.setData(monthList);
        // At this point it is built for index 0 of year and month, which is the first month, so it
        // has 31 entries.
        dayList = getDayList(dayUnit);
        dayPicker.setData(dayList);

    }

    /**
     * 显示时间选择器(年月日)
     *
     * @param callback
     */
    public void showDateDialog(DateWheelSelectBack callback) {
        // Shows with whatever selection and title were left from earlier use; nothing is reset
        // here.
        this.callback = callback;
        show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 向外暴露时间选择器
     *
     * @param title    类型
     * @param year     滚动到年
     * @param month    滚动到月
     * @param day      滚动到日
     * @param callback 回调函数
     */
    public void showDateWheelDiaolog(String title, int year, int month, int day, DateWheelSelectBack callback) {
        titleView.setText(title);
        this.callback = callback;
        // The bounds come from the first and last wheel entries; a year outside them keeps the
        // previous year index.
        int yearMin = Integer.valueOf(yearList.get(0).replace(yearUnit, ""));
        int yearMax = Integer.valueOf(yearList.get(yearList.size() - 1).replace(yearUnit, ""));
        if (year >= yearMin && year <= yearMax) {
            yearSelectIndex = year - yearMin;
        }
        // Month and day arrive one-based; zero or negative values fall back to the first entry.
        monthSelectIndex = month > 0 ? month - 1 : 0;
        daySelectIndex = day > 0 ? day - 1 : 0;
        // The day list is rebuilt for the new year and month before clamping. For example, day 30
        // in a leap-year February gives 29 entries, so index 29 becomes 28.
        dayList = getDayList(dayUnit);
        dayPicker.setData(dayList);
        daySelectIndex = updateDaySelectIndex(daySelectIndex,dayList);
        show();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The wheels scroll 200 ms after show, but the
        // index fields already hold the preset, so confirming at once returns it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                yearPicker.setSelectedItemPosition(yearSelectIndex);
                monthPicker.setSelectedItemPosition(monthSelectIndex);
                dayPicker.setSelectedItemPosition(daySelectIndex);
            }
        },200L);


    }


    /**
     * 判断是否为 闰年
     *
     * @param year 年
     * @return true  or  false
     */
    private Boolean isRunYear(int year) {
        // Every fourth year is leap, except century years not divisible by 400.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 判断是否为 2月份
     *
     * @param month 月
     * @return true  or  false
     */
    private Boolean isFebruary(int month) {
        return month == 2;
    }

    /**
     * 是否有30天
     *
     * @param month 月份
     * @return true  or  false
     */
    private Boolean isHasThirtyDays(int month) {
        return month == 4 || month == 6 || month == 9 || month == 11;
    }

    /**
     * 获取year年份集合 (带单位)
     *
     * @param yearMin 最小取值范围
     * @param yearMax 最大取值范围
     * @param unit    year 年的单位
     * @return year年份集合
     */
    private ArrayList<String> getYearList(int yearMin, int yearMax, String unit) {
        ArrayList<String> yearList = new ArrayList<>();
        for (int index = yearMin; index <= yearMax; index++) {
            yearList.add(index + unit);
        }
        return yearList;
    }


    /**
     * 获取month月份集合 (带单位)
     *
     * @param unit month 月的单位
     * @return month月份集合
     */
    private ArrayList<String> getMonthList(String unit) {
        ArrayList<String> monthList = new ArrayList<>();
        for (int index = 1; index <= 12; index++) {
            monthList.add(index + unit);
        }
        return monthList;
    }

    /**
     * 获取Day集合 (带单位)
     *
     * @param unit day 日的单位
     * @return day集合
     */
    private ArrayList<String> getDayList(String unit) {
        // Reads the year and month from the current selection fields, not from arguments; the unit
        // argument only sets the suffix.
        int year = Integer.valueOf(yearList.get(yearSelectIndex).replace(yearUnit, ""));
        int month = Integer.valueOf(monthList.get(monthSelectIndex).replace(monthUnit, ""));
        ArrayList<String> dayList = new ArrayList<>();
        // Four cases: 28 days for February in a common year, 29 in a leap year, 30 for the four
        // short months, and 31 otherwise.
        if (!isRunYear(year) && isFebruary(month)) {
            for (int index = 1; index <= 28; index++) {
                dayList.add(index + unit);
            }
        } else if (isRunYear(year) && isFebruary(month)) {
            for (int index = 1; index <= 29; index++) {
                dayList.add(index + unit);
            }
        } else if (isHasThirtyDays(month)) {
            for (int index = 1; index <= 30; index++) {
                dayList.add(index + unit);
            }
        } else {
            for (int index = 1; index <= 31; index++) {
                dayList.add(index + unit);
            }
        }
        return dayList;
    }

    /**
     * 获取单位数 -> 双位数(6 -> 06)，不足双位数前面补"0"，大于双位数返回原字符串
     *
     * @param count 数字
     * @return 双位数字符串
     */
    public String getTwoNumber(String count) {
        // Integer.valueOf throws NumberFormatException for non-numeric input; otherwise 6 gives 06
        // and 12 stays 12.
        if (Integer.valueOf(count) <= 9) {
            return "0" + count;
        } else {
            return String.valueOf(count);
        }
    }
    /**
     * Clamps a position to the last entry of the list; day lists always have at least 28 entries,
     * so the result is never negative here.
     */
    public int updateDaySelectIndex(int daySelectIndex,List<String> days){
        int index = 0;
        if (daySelectIndex>= days.size()){
            index = days.size()-1;
        } else {
            index = daySelectIndex;
        }
        return index;
    }

    /**
     * 时间选择回调
     */
    public interface DateWheelSelectBack {
        /**
         * Month and day are two-digit strings; year has no padding.
         */
        void select(String year, String month, String day);
    }


}
