/*
 * Shows a bottom-anchored dialog with two rows of year, month and day wheels for picking a begin
 * and an end date, and reports both through a callback. The constructors find the views, fill the
 * wheels and attach listeners in that order, so the year and month lists exist before any day list
 * is derived from them. Six index fields hold the current wheel positions. The year and month
 * listeners rebuild the matching day list and clamp the day index. On commit the indexes are read
 * back into the lists, the units are stripped and month and day are zero-padded.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zenraren.wuliudidi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExpireDateWheelDialog extends Dialog implements View.OnClickListener{
    private WheelPicker beginYearPicker,beginMonthPicker,beginDayPicker;
    private WheelPicker endYearPicker,endMonthPicker,endDayPicker;
    private TextView cancelView,okView;
    private TextView titleView;
    private MultiDateWheelSelectBack callback;
    /**
     * Wheel positions, written by the listeners and by showDateWheelDiaolog and read on commit;
     * each indexes the list of its own row, so a year index counts from the first entry of
     * yearList.
     */
    private int beginYearSelectIndex = 0,beginMonthSelectIndex = 0,beginDaySelectIndex = 0;
    private int endYearSelectIndex = 0,endMonthSelectIndex = 0,endDaySelectIndex = 0;

    /**
     * Each label is a number followed by a localized unit string; the unit is stripped again
     * wherever the number is needed.
     */
    private ArrayList<String> yearList = new ArrayList<>();
    private  ArrayList<String> monthList = new ArrayList<>();
    private  ArrayList<String> beginDayList = new ArrayList<>();
    private  ArrayList<String> endDayList = new ArrayList<>();

    public ExpireDateWheelDialog(Context context) {
        super(context, R.style.BottomDialog);
        initView();
    }

    public ExpireDateWheelDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    /**
     * Order matters: initData needs the picker views found above, and initEvent attaches listeners
     * only after the wheels hold data.
     */
    public void initView() {
        setContentView(R.layout.rz_dialog_enpire_date);
        beginYearPicker = (WheelPicker) findViewById(R.id.expire_date_begin_year);
        beginMonthPicker = (WheelPicker) findViewById(R.id.expire_date_begin_month);
        beginDayPicker = (WheelPicker) findViewById(R.id.expire_date_begin_day);
        endYearPicker = (WheelPicker) findViewById(R.id.expire_date_end_year);
        endMonthPicker = (WheelPicker) findViewById(R.id.expire_date_end_month);
        endDayPicker = (WheelPicker) findViewById(R.id.expire_date_end_day);

        okView = (TextView) findViewById(R.id.dialog_date_commit);
        cancelView = (TextView) findViewById(R.id.dialog_date_close);
        titleView = (TextView) findViewById(R.id.dialog_date_title);
        initDailogArr();
        initData();
        initEvent();
    }

    /**
     * Full-width dialog anchored to the bottom of the screen
     */
    private void initDailogArr() {
        // Taps outside the dialog do not close it; only the cancel and OK views do.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog);

    }

    int currentYear,currentMonth,currentDay;
    /**
     * Set in initData; these units are what the code strips to turn labels back into numbers.
     */
    String yearUnit,monthUnit,dayUnit;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_date_close:
                dismiss();
                break;
            case R.id.dialog_date_commit:
                // With no callback the dialog stays open and nothing is reported. For example, a
                // month label of 3 plus the month unit becomes "3" and then "03", while the year
                // is passed on without padding.
                if(callback != null){
                    dismiss();
                    String beginYear = yearList.get(beginYearSelectIndex).replace(yearUnit,"");
                    String beginMonth = getTwoNumber(monthList.get(beginMonthSelectIndex).replace(monthUnit,""));
                    String beginDay = getTwoNumber(beginDayList.get(beginDaySelectIndex).replace(dayUnit,""));
                    String endYear = yearList.get(endYearSelectIndex).replace(yearUnit,"");
                    String endMonth = getTwoNumber(monthList.get(endMonthSelectIndex).replace(monthUnit,""));
                    String endDay = getTwoNumber(endDayList.get(endDaySelectIndex).replace(dayUnit,""));
                    callback.select(beginYear,beginMonth,beginDay,endYear,endMonth,endDay);
                }
                break;
            default:break;
        }
    }

    private void initEvent() {
        beginYearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                beginYearSelectIndex = position;
                // A new year can change February's length, so the day list is rebuilt and the old
                // day index is clamped. For example, index 28 (the 29th) in a leap-year February
                // becomes 27 after a move to a non-leap year.
                beginDayList = getDayList(dayUnit,beginYearSelectIndex,beginMonthSelectIndex);
                beginDayPicker.setData(beginDayList);
                beginDaySelectIndex = updateDaySelectIndex(beginDaySelectIndex,beginDayList);
            }
        });

        beginMonthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A new month may hold 28 to 31 days, so the same rebuild and clamp follows.
                beginMonthSelectIndex = position;
                beginDayList = getDayList(dayUnit,beginYearSelectIndex,beginMonthSelectIndex);
                beginDayPicker.setData(beginDayList);
                beginDaySelectIndex = updateDaySelectIndex(beginDaySelectIndex,beginDayList);
            }
        });

        beginDayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Day wheels only record their index; nothing else depends on them.
                beginDaySelectIndex = position;
            }
        });
        endYearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The end row mirrors the begin row with its own day list and indexes.
                endYearSelectIndex = position;
                endDayList = getDayList(dayUnit,endYearSelectIndex,endMonthSelectIndex);
                endDayPicker.setData(endDayList);
                endDaySelectIndex = updateDaySelectIndex(endDaySelectIndex,endDayList);
            }
        });
        endMonthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                endMonthSelectIndex = position;
                endDayList = getDayList(dayUnit,endYearSelectIndex,endMonthSelectIndex);
                endDayPicker.setData(endDayList);
                endDaySelectIndex = updateDaySelectIndex(endDaySelectIndex,endDayList);
            }
        });
        endDayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                endDaySelectIndex = position;
            }
        });
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    public void initData() {
        // Years span 70 before to 70 after the current year, 141 entries. Both day lists start
        // from index 0 for year and month, which is January of the first year, so they have 31
        // days.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearUnit = getContext().getResources().getString(R.string.year);
        monthUnit = getContext().getResources().getString(R.string.month);
        dayUnit = getContext().getResources().getString(R.string.day);
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        beginDayList = new ArrayList<>();
        endDayList = new ArrayList<>();
        yearList = getYearList(currentYear-70,currentYear+70,yearUnit);
        monthList = getMonthList(monthUnit);
        beginDayList = getDayList(dayUnit,beginYearSelectIndex,beginMonthSelectIndex);
        beginYearPicker.setData(yearList);
        beginMonthPicker.setData(monthList);
        beginDayPicker.setData(beginDayList);
        endDayList = getDayList(dayUnit,endYearSelectIndex,endMonthSelectIndex);
        endYearPicker.setData(yearList);
        endMonthPicker.setData(monthList);
        endDayPicker.setData(endDayList);
    }

    public void showDateDialog(MultiDateWheelSelectBack multiDateWheelSelectBack) {
        callback = multiDateWheelSelectBack;
        show();
    }

    /**
     * Each date list holds the year, the 1-based month and the 1-based day at positions 0, 1 and
     * 2. A year outside the wheel range keeps the previous year index, and a month or day of 0 or
     * less maps to the first entry. For example, [first year + 5, 2, 30] gives year index 5, month
     * index 1 and day index 29, which the clamp cuts to 27 or 28 depending on leap year.
     */
    public void showDateWheelDiaolog(String expireTtile,List<Integer> beginDate,List<Integer> endDate,MultiDateWheelSelectBack callback){
        titleView.setText(expireTtile);
        this.callback = callback;
        int beginYear = Integer.valueOf(yearList.get(0).replace(yearUnit,""));
        int endYear = Integer.valueOf(yearList.get(yearList.size()-1).replace(yearUnit,""));
        if(beginDate.get(0) >= beginYear && beginDate.get(0) <= endYear)
            beginYearSelectIndex = beginDate.get(0)-beginYear;
        if(endDate.get(0) >= beginYear && endDate.get(0) <= endYear)
            endYearSelectIndex = endDate.get(0)-beginYear;
        beginMonthSelectIndex = beginDate.get(1)>0?beginDate.get(1)-1:0;
        beginDaySelectIndex = beginDate.get(2)>0?beginDate.get(2)-1:0;
        endMonthSelectIndex = endDate.get(1)>0?endDate.get(1)-1:0;
        endDaySelectIndex = endDate.get(2)>0?endDate.get(2)-1:0;
        beginDayList = getDayList(dayUnit,beginYearSelectIndex,beginMonthSelectIndex);
        beginDayPicker.setData(beginDayList);
        beginDaySelectIndex = updateDaySelectIndex(beginDaySelectIndex,beginDayList);
        endDayList = getDayList(dayUnit,endYearSelectIndex,endMonthSelectIndex);
        endDayPicker.setData(endDayList);
        endDaySelectIndex = updateDaySelectIndex(endDaySelectIndex,endDayList);

        // Wheel positions are applied 200 ms after show() through a Handler bound to the calling
        // thread's Looper, so the calling thread must have one.
        show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                beginYearPicker.setSelectedItemPosition(beginYearSelectIndex);
                beginMonthPicker.setSelectedItemPosition(beginMonthSelectIndex);
                beginDayPicker.setSelectedItemPosition(beginDaySelectIndex);
                endYearPicker.setSelectedItemPosition(endYearSelectIndex);
                endMonthPicker.setSelectedItemPosition(endMonthSelectIndex);
                endDayPicker.setSelectedItemPosition(endDaySelectIndex);
            }
        },200);

    }

    /**
     * Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
     */
    private Boolean isRunYear(int year){
        return ((year%4==0 && year%100!=0) || (year%400==0))?true:false;
    }

    private Boolean isFebruary(int month){
        return month == 2?true:false;
    }

    //判断是否是小月（30天）
    private Boolean isHasThirtyDays(int month){
        return (
                        month == 4
                        ||
                        month == 6
                        ||
                        month == 9
                        ||
                        month == 11
        )?true:false;
    }

    /**
     * Inclusive on both ends, so a span from beginYear to beginYear + 140 yields 141 labels.
     */
    private ArrayList<String> getYearList(int beginYear,int endYear,String unit){
        ArrayList<String> yearList = new ArrayList<>();
        for (int year=beginYear;year<=endYear;year++){
            yearList.add(year+unit);
        }
        return yearList;
    }

    private ArrayList<String> getMonthList(String unit){
        ArrayList<String> monthList = new ArrayList<>();
        for (int month=1;month<=12;month++){
            monthList.add(month+unit);
        }
        return monthList;
    }

    /**
     * Reads the shared yearList and monthList, so both must be filled before this is called. The
     * unit argument only labels the days, while the fields' units are stripped for parsing.
     * February gets 28 or 29 days by leap year, April, June, September and November get 30, and
     * every other month gets 31.
     */
    private ArrayList<String> getDayList(String unit,int yearIndex,int monthIndex){
        int year = Integer.valueOf(yearList.get(yearIndex).replace(yearUnit,""));
        int month = Integer.valueOf(monthList.get(monthIndex).replace(monthUnit,""));
        ArrayList<String> dayList = new ArrayList<>();
        if(!isRunYear(year) && isFebruary(month)){
            for (int day=1;day<=28;day++){
                dayList.add(day+unit);
            }
        }else if(isRunYear(year) && isFebruary(month)){
            for (int day=1;day<=29;day++){
                dayList.add(day+unit);
            }
        }else if(isHasThirtyDays(month)){
            for (int day=1;day<=30;day++){
                dayList.add(day+unit);
            }
        }else {
            for (int day=1;day<=31;day++){
                dayList.add(day+unit);
            }
        }
        return dayList;
    }

    /**
     * The year arrives unpadded, while month and day always have at least two digits.
     */
    public interface MultiDateWheelSelectBack{
        void select(String beginYear,String beginMonth,String beginDay,String endYear,String endMonth,String endDay);
    }

    /**
     * 补齐两位数月，天
     */
    public String getTwoNumber(String curDateMonth) {
        // Parses the text, so non-numeric input throws NumberFormatException. Values of 9 or less
        // get a leading zero, for example "7" becomes "07"; larger values return unchanged.
        if (Integer.valueOf(curDateMonth) <= 9) {
            curDateMonth = "0" + curDateMonth;
        } else {
            curDateMonth = String.valueOf(curDateMonth);
        }
        return curDateMonth;
    }

    /**
     * Clamps an index to the last entry when the list has shrunk; for example, 30 against a
     * 30-entry list gives 29, and smaller indexes pass through.
     */
    public int updateDaySelectIndex(int selectIndex,List<String> daylist){
        if(selectIndex >= daylist.size()){
            selectIndex = daylist.size() - 1;
        }
        return selectIndex;
    }

}
