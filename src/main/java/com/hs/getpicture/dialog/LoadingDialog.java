/*
 * Dialog that shows only a spinning progress bar while pictures load, built with the LoadingDialog
 * style.
 */
package com.hs.getpicture.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.hs.getpicture.R;

/**
 * 加载图片时的转圈框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        // Only touches outside the dialog are blocked. The back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createDialog(Context context) {
        return new LoadingDialog(context, R.style.LoadingDialog);
    }
}
