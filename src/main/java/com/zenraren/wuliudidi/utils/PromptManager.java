/*
 * Keeps at most one waiting dialog per instance. showProgressDialog creates it on first use and
 * shows it unless it is already visible. closeProgressDialog dismisses it and drops it, so the
 * next show builds a new dialog for whatever context is then passed.
 */
package com.zenraren.wuliudidi.utils;

import android.content.Context;

import com.zenraren.wuliudidi.czrestruct.dialog.RzNetWaitingDialog;

/**
 * 网络请求时的等待框
 */
public class PromptManager {
    private RzNetWaitingDialog dialog;

    public void showProgressDialog(Context context, String msg) {
        if (dialog == null) {
            dialog = new RzNetWaitingDialog(context);
        }
        // A second show while the dialog is visible is ignored, including its new message.
        if (dialog.isShowing())
            return;
        dialog.setTipStr(msg);
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void closeProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
        // Cleared even when the dialog was not showing, so a dialog built for an earlier context
        // is not reused.
        dialog = null;
    }
}
