/*
 * Confirmation dialog whose hint and message code are set after construction. The OK button posts
 * that code to the given Handler, and either button closes the dialog.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;

/**
 * 确认框：确定时把 msgCode 发给 Handler
 */
public class CancelDialog extends Dialog implements View.OnClickListener {

    private Handler mHandler;
    private int msgCode;
    private TextView mTvHint;

    public CancelDialog(Context context, int theme, Handler handler) {
        super(context, theme);
        this.mHandler = handler;
        // The layout must be set before findViewById, which would otherwise find no views.
        setContentView(R.layout.cancel_dialog_layout);
        mTvHint = (TextView) findViewById(R.id.cancel_dialog_hint);
        findViewById(R.id.cancel_dialog_ok).setOnClickListener(this);
        findViewById(R.id.cancel_dialog_cancel).setOnClickListener(this);
    }

    public void setHint(String hint) {
        mTvHint.setText(hint);
    }

    /**
     * msgCode stays 0 until this is called, so set it before the dialog can be confirmed.
     */
    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_dialog_ok) {
            mHandler.sendEmptyMessage(msgCode);
        }
        dismiss();
    }
}
