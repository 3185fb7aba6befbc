/*
 * Shows an update prompt whose content and behaviour come from a Builder holding the APK URL,
 * description, title, force-update flag and two listeners. The base class inflates the layout,
 * calls initView and initEvent, and sizes the window, and each of those steps reads this builder.
 * The confirm button checks storage permission; if it is granted, the dialog dismisses itself and
 * opens a ProgressDialogFragment with the same URL, force flag and download listener. The cancel
 * button dismisses the dialog and reports onCancel. The URL, description and force flag are saved
 * to a bundle and read back so they survive re-creation.
 */
package com.example.appupdate.news.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.interf.OnViewListener;
import com.example.appupdate.news.utils.PermissionConstant;
import com.example.appupdate.news.utils.PermissionUtils;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * The same object handed to the base class, cast to the concrete Builder so the update fields
     * can be read; every screen value comes from here.
     */
    private Builder builder;

    @Override
    public int getLayout() {
        // Used only when the builder's layoutId is zero or negative, which is the default.
        return R.layout.lib_update_dialog;
    }

    public UpdateDialogFragment(BaseBuilder baseBuilder) {
        super(baseBuilder);
        this.builder = (Builder) baseBuilder;
    }

    public UpdateDialogFragment() {
        // An empty Builder leaves every update field null or false until getState fills them from
        // a bundle, and the base defaults apply: centered, 0.8 of the screen width.
        this(new Builder());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Saved state is read first and arguments second, and getState overwrites all three
        // fields, so arguments win when both bundles exist.
        if (savedInstanceState != null) {
            getState(savedInstanceState);
        }
        if (bundle != null) {
            getState(bundle);
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (builder.onViewListener != null) {
            // Runs before the views are looked up, so a listener can change the inflated layout
            // first; it also receives this fragment.
            builder.onViewListener.onLayout(view, this);
        }
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvUpdateTitle = view.findViewById(R.id.tv_update_title);

        // A custom layout may leave out the description and title, but tvOk and tvCancel are used
        // without a check, so both ids must exist in it.
        if (tvDesc != null) {
            tvDesc.setText(builder.desc == null ? "" : builder.desc);
        }
        if (tvUpdateTitle != null) {
            tvUpdateTitle.setText(builder.updateTitle);
        }

        tvOk.setVisibility(View.VISIBLE);
        // Under force update the cancel button is hidden, leaving confirm as the only way out.
        tvCancel.setVisibility(builder.isForceUpdate ? View.GONE : View.VISIBLE);


        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void getState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Bundle lookups for missing keys give null strings and false.
            builder.apkUrl = savedInstanceState.getString("UPDATE_APK_URL");
            builder.desc = savedInstanceState.getString("UPDATE_DESC");
            builder.isForceUpdate = savedInstanceState.getBoolean("IS_FORCE_UPDATE");
        }
    }

    @Override
    public void initEvent() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Returning true consumes the back key, so a force-update dialog
                            // cannot be backed out of; false leaves the key to the dialog's normal
                            // handling.
                            return builder.isForceUpdate;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // If permission is missing, nothing is dismissed and only a short toast asks the user
            // to allow it.
            boolean granted = PermissionUtils.isGranted(getContext(), PermissionConstant.GROUP_STORAGE);
            if (granted) {
                // This dialog goes first, then the progress dialog opens at 0.82 of the screen
                // width with the caller's listener, so download callbacks reach the same listener.
                dismissDialog();
                new ProgressDialogFragment.Builder()
                        .setApkUrl(builder.apkUrl)
                        .setForceUpdate(builder.isForceUpdate)
                        .setWidthScale(0.82f)
                        .setDownLoadStateListener(builder.onDownloadListener)
                        .build()
                        .show(getFragmentManager());
            } else {
                Toast.makeText(getContext(), "请先允许权限！", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_cancel) {
            dismissDialog();
            if (builder.onDownloadListener != null) {
                builder.onDownloadListener.onCancel();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones getState reads.
        outState.putString("UPDATE_APK_URL", builder.apkUrl);
        outState.putString("UPDATE_DESC", builder.desc);
        outState.putBoolean("IS_FORCE_UPDATE", builder.isForceUpdate);
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28; system resources make it usable without a Context.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each setter stores one value and returns backBuilder() so calls chain; build() hands this
     * builder to the fragment constructor.
     */
    public static class Builder extends BaseDialogFragment.BaseBuilder<Builder> {
        private String apkUrl;
        private String desc;
        private String updateTitle;
        private boolean isForceUpdate;
        private OnDownloadListener onDownloadListener;
        private OnViewListener onViewListener;

        /**
         * 下载地址
         */
        public Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return backBuilder();
        }

        /**
         * 更多描述
         */
        public Builder setDesc(String desc) {
            this.desc = desc;
            return backBuilder();
        }

        /**
         * 标题
         */
        public Builder setUpdateTitle(String updateTitle) {
            this.updateTitle = updateTitle;
            return backBuilder();
        }

        /**
         * 是否强制更新
         */
        public Builder setForceUpdate(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
            return backBuilder();
        }

        /**
         * 下载状态监听
         */
        public Builder setDownLoadStateListener(OnDownloadListener onDownloadListener) {
            this.onDownloadListener = onDownloadListener;
            return backBuilder();
        }

        /**
         * 监听View
         */
        public Builder setOnViewListener(OnViewListener onViewListener) {
            this.onViewListener = onViewListener;
            return backBuilder();
        }

        @Override
        public UpdateDialogFragment build() {
            return new UpdateDialogFragment(this);
        }
    }
}
