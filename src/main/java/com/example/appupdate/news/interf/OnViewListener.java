/*
 * Callback that receives the dialog's created view so the caller can adjust it.
 */
package com.example.appupdate.news.interf;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * 弹框布局创建后回调，可修改其中的 View
 */
public interface OnViewListener {
    void onLayout(View view, DialogFragment dialogFragment);
}
