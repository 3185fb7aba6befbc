/*
 * Keeps one shared loading dialog behind a lazily created singleton so any caller can show and
 * hide it. The dialog is reused while it exists, and a second show while it is visible does
 * nothing. If showing fails, it is rebuilt on the activity that ActivityManager reports as current
 * and shown once more; a second failure is dropped. Hiding discards the dialog, so the next show
 * builds it from the caller's context.
 */
package com.zenraren.wuliudidi.czrestruct.dialog;

import android.app.Activity;
import android.content.Context;

import com.zenraren.wuliudidi.utils.ActivityManager;

public class LoadingDialogManager {

    private static LoadingDialogManager loadingDialogManager;
    private RzNetWaitingDialog dialog;

    public static LoadingDialogManager getInstance() {
        if (loadingDialogManager == null) {
            loadingDialogManager = new LoadingDialogManager();
        }
        return loadingDialogManager;
    }

    public void  showDialog(Context context, String msgStr){
        // The dialog keeps the context it was first built with until hideDialog clears it.
        if(dialog == null){
            dialog = new RzNetWaitingDialog(context);
        }
        if(dialog.isShowing())
            return;

        dialog.setTipStr(msgStr);
        try {
            dialog.show();
        } catch (Exception e) {
            try {
                Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                dialog = new RzNetWaitingDialog(currentActivity);
                dialog.setTipStr(msgStr);
                dialog.show();
            } catch (Exception e2) {

            }
        }
    }

    public void  showDialog(Context context){
        if(dialog == null){
            dialog = new RzNetWaitingDialog(context);
        }
        if (dialog.isShowing())
            return;
        dialog.setTipStr("加载中···");
        try {
            dialog.show();
        } catch (Exception e) {
            try {
                Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
                dialog = new RzNetWaitingDialog(currentActivity);
                dialog.setTipStr("加载中···");
                dialog.show();
            } catch (Exception e2) {

            }
        }
    }

    public void hideDialog(){
        if(dialog != null && dialog.isShowing()){
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                dialog = null;
            }
        }
    }

}
