/*
 * Bottom dialog offering to take a photo, with an optional example image. The public constructor
 * applies the BottomDialog_PLUS theme. The views are set up before the window parameters, and both
 * buttons dismiss the dialog and then report to the OnCompleteListener.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenraren.wuliudidi.R;

/**
 * 拍照dialog
 */
public class TakePicDialog extends Dialog implements View.OnClickListener {
    private LinearLayout llExample;
    private ImageView ivFeature;
    private TextView tvTakePhoto, tvCancel;

    private float dimAmount = 0.5f; //背景透明度,默认为0.5f;
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onCancel();
        void onSubmit();
    }

    /**
     * Only reachable through the one-argument constructor, which fixes the theme.
     */
    private TakePicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
        initParams();
    }

    public TakePicDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog_PLUS);
    }

    /**
     * Dims the background, places the window at the bottom at full width and full opacity, and
     * lets a tap outside cancel it.
     */
    private void initParams() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = Gravity.BOTTOM;
            params.alpha = 1.0f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.BottomDialog);
            window.setAttributes(params);
        }
        this.setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_take_pic);
        llExample = (LinearLayout) findViewById(R.id.ll_example);
        tvTakePhoto = (TextView) findViewById(R.id.tv_take_photo);
        ivFeature = (ImageView) findViewById(R.id.iv_feature);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);
    }

    /**
     * Makes the example block visible and loads the url as a bitmap with Glide, showing
     * img_no_data if loading fails; returns this for chaining.
     */
    public TakePicDialog setFeaturePic(Context context, String url) {
        llExample.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(url).asBitmap().error(R.drawable.img_no_data).into(ivFeature);
        return this;
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closing. Closing by
     * an outside tap or the back key reaches neither listener method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            }
            case R.id.tv_take_photo: {
                dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
                break;
            }
        }
    }

    /**
     * Optional; with none set, both buttons only dismiss.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }
}
