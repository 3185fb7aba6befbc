/*
 * Shows a confirm/cancel dialog listing the requested permissions and passes the user's choice on
 * to the pending permission request: confirm resumes it and cancel ends it.
 */
package com.zenraren.wuliudidi.rationale;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.zenraren.wuliudidi.fragment.NormalDialogFragment;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {

        // The cast needs the library to hand over an ArrayList; any other List type throws
        // ClassCastException here.
        NormalDialogFragment permissionFragment = new NormalDialogFragment.Builder()
                .setTitle("授予以下权限以继续程序：")
                .setCancelText("取消")
                .setOkText("确定")
                .setPermissions((ArrayList) permissions)
                .build();
        // The context must be a FragmentActivity, since the dialog is added through its support
        // fragment manager.
        permissionFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "normalDialogFragment");
        permissionFragment.setOnDialogClickListener(new NormalDialogFragment.OnNormalDialogClickListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                executor.cancel();
            }

            @Override
            public void onSubmit(DialogFragment dialog) {
                executor.execute();
            }
        });
    }

}
