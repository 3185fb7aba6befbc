/*
 * Shows a one-image prompt that closes when its iv_know image is tapped; the boolean passed to the
 * three-argument constructor picks which of two drawables fills the picture.
 */
package com.zenraren.wuliudidi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenraren.wuliudidi.R;

public class PromptDialog extends Dialog implements View.OnClickListener {

    private ImageView mIvTitle;
    private ImageView mIvKnow;

    private Context mContext;

    /**
     * This constructor skips init, so no layout is set and mContext stays null.
     */
    public PromptDialog(Context context) {
        super(context);
    }

    public PromptDialog(Context context, int themeResId, boolean flag) {
        super(context, themeResId);
        mContext = context;
        init(flag);
    }

    private void init(boolean flag) {
        setContentView(R.layout.dialog_prompt);
        mIvTitle = (ImageView) findViewById(R.id.iv_pic);
        mIvKnow = (ImageView) findViewById(R.id.iv_know);
        mIvKnow.setOnClickListener(this);
        setPic(flag);
    }

    /**
     * true shows id_card_recognize, false shows driver_recognize.
     */
    private void setPic(boolean flag) {
        if (flag) {
            mIvTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.id_card_recognize));
        } else {
            mIvTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.driver_recognize));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_know:
                dismiss();
                break;
        }
    }
}
