/*
 * Photo-source picker that reports the user's choice as a Handler message. The three constructors
 * differ only in whether they set tag and finalAmount before init inflates the layout and hooks up
 * the three buttons. Cancel sends no message, and every button dismisses the dialog.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenraren.wuliudidi.R;

/**
 * 拍照 / 图库选取 选择框，选择结果通过 Handler 发送：
 * tag 为 0 时拍照发 5001，其余拍照发 5011；图库选取发 5002
 */
public class DataFillingDialog extends Dialog implements View.OnClickListener {

    private Handler mHandler;
    /**
     * Stays -1 unless a constructor sets it, so a dialog built with the three-argument constructor
     * always sends 5011 from the first button.
     */
    private int tag = -1;
    private double finalAmount = 0;
    private Button mChoice1, mChoice2, mCancel;
    private RelativeLayout mPhotoExampleLayout;

    public DataFillingDialog(Context context, int theme, Handler handler) {
        super(context, theme);
        this.mHandler = handler;
        init();
    }

    public DataFillingDialog(Context context, int theme, Handler handler, int tag) {
        super(context, theme);
        this.mHandler = handler;
        this.tag = tag;
        init();
    }

    public DataFillingDialog(Context context, int theme, Handler handler, int tag, double finalAmount) {
        super(context, theme);
        this.mHandler = handler;
        this.tag = tag;
        this.finalAmount = finalAmount;
        init();
    }

    private void init() {
        setContentView(R.layout.data_filling_dialog_layout);
        mChoice1 = (Button) findViewById(R.id.choice1);
        mChoice2 = (Button) findViewById(R.id.choice2);
        mCancel = (Button) findViewById(R.id.cancel);
        mPhotoExampleLayout = (RelativeLayout) findViewById(R.id.photo_example_layout);
        mChoice1.setOnClickListener(this);
        mChoice2.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    /**
     * Only relabels the two choice buttons; the message codes they send are unchanged.
     */
    public void setText(String choice1, String choice2) {
        mChoice1.setText(choice1);
        mChoice2.setText(choice2);
    }

    /**
     * 隐藏拍照示例
     */
    public void hidePhotoExample() {
        mPhotoExampleLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choice1) {
            if (tag == 0) {
                // finalAmount is truncated into arg1. For example, 12.9 arrives as 12, and values
                // beyond the int range are clamped to Integer.MIN_VALUE or MAX_VALUE.
                mHandler.obtainMessage(5001, (int) finalAmount, 0, null).sendToTarget();
            } else {
                mHandler.sendEmptyMessage(5011);
            }
        } else if (id == R.id.choice2) {
            mHandler.sendEmptyMessage(5002);
        }
        dismiss();
    }
}
