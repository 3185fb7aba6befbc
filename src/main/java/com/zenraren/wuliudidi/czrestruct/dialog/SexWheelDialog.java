/*
 * Bottom-sheet picker offering two gender values on a wheel. initView builds it in order: window
 * layout, wheel data, then listeners. The wheel listener keeps sexSelectIndex current. The confirm
 * view hands the entry at that index to the callback given to one of the show methods.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zenraren.wuliudidi.R;

import java.util.ArrayList;

public class SexWheelDialog extends Dialog implements View.OnClickListener {

    private TextView titleView, okView, cancelView;
    /**
     * Index into sexList, kept across shows, so a reopened dialog starts at the last pick unless
     * showDateWheelDiaolog finds a match.
     */
    private int sexSelectIndex = 0;
    private WheelPicker sexPicker;
    private ArrayList<String> sexList = new ArrayList<>();

    public SexWheelDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        initView();
    }

    public SexWheelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public void initView() {
        setContentView(R.layout.rz_dialog_sex);
        sexPicker = (WheelPicker) findViewById(R.id.dialog_sex_picker);
        okView = (TextView) findViewById(R.id.dialog_date_commit);
        cancelView = (TextView) findViewById(R.id.dialog_date_close);
        titleView = (TextView) findViewById(R.id.dialog_date_title);
        initDailogArr();
        initData();
        initEvent();
    }

    /**
     * Full width, anchored to the bottom, and no closing on an outside touch.
     */
    private void initDailogArr() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_date_commit:
                // Without a callback, confirm does nothing and the dialog stays open.
                if (callback != null) {
                    dismiss();
                    // The index is the last position reported by the wheel or set by
                    // showDateWheelDiaolog.
                    String value = sexList.get(sexSelectIndex);
                    callback.select(value);
                }
                break;
            case R.id.dialog_date_close:
                dismiss();
                break;
        }
    }

    private void initEvent() {
        sexPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                sexSelectIndex = position;
            }
        });
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    /**
     * Rebuilds the two entries and moves the wheel to the current index, which is 0 on first use.
     */
    public void initData() {
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        sexPicker.setData(sexList);
        sexPicker.setSelectedItemPosition(sexSelectIndex);
    }

    private SexWheelSelectBack callback;

    /**
     * Shows at whatever index the wheel last had; only the callback is replaced.
     */
    public void showDateDialog(SexWheelSelectBack callback) {
        this.callback = callback;
        this.show();
    }

    /**
     * Sets the title and callback, then preselects the entry equal to selectData after trimming.
     * Example: "女" gives index 1, while a value matching neither entry keeps the previous index.
     */
    public void showDateWheelDiaolog(String title, String selectData, SexWheelSelectBack callback) {
        this.titleView.setText(title);
        this.callback = callback;
        for (int i = 0; i < sexList.size(); i++) {
            if (sexList.get(i).trim().equals(selectData)) {
                sexSelectIndex = i;
                break;
            }
        }
        sexPicker.setSelectedItemPosition(sexSelectIndex, true);
        this.show();
    }

    public interface SexWheelSelectBack {
        void select(String valStr);
    }
}
