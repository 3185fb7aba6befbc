/*
 * Dialog fragment that downloads an update APK and shows its progress as a bar, a percentage and a
 * megabyte count. The Builder holds the APK URL, the force-update flag and a result listener; the
 * URL and flag are saved to and restored from a Bundle under fixed keys. initData registers a
 * package-change receiver and a network receiver, then starts the download through DownloadUtils.
 * When the network comes back after a drop, the download is started again. The host activity is
 * captured in onAttach and used to register and unregister both receivers.
 */
package com.example.appupdate.news.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.interf.OnDownLoadStateListener;
import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.receiver.PackageReceiver;
import com.example.appupdate.news.utils.DownloadUtils;
import com.example.appupdate.news.utils.UpdateUtils;
import com.example.appupdate.view.BubbleSeekBar;

public class ProgressDialogFragment extends BaseDialogFragment {

    private BubbleSeekBar seekBar;
    private TextView txtProgressPercent, txtProgress;
    private FragmentActivity mActivity;
    private PackageReceiver packageReceiver;
    /**
     * Bytes per megabyte; for example, 5242880 bytes divided by this shows as 5.00.
     */
    int ratio = 1024 * 1024;
    private String apkSaveDir;
    /**
     * Start offset passed to every download call, including the restart after a reconnect.
     */
    private long startsPoint = 0;
    /**
     * isConnect and reConnected gate the restart. A lost connection clears both ideas of being
     * connected, and only the first connected broadcast after that restarts the download, so
     * repeated connected broadcasts start nothing extra.
     */
    private boolean isConnect = true;
    private boolean reConnected = false;

    private Builder builder;

    /**
     * The setters return backBuilder() so calls can be chained, and build() hands this same
     * builder to the new fragment.
     */
    public static class Builder extends BaseBuilder<Builder> {
        private String apkUrl;
        private boolean isForceUpdate;
        private OnDownloadListener listener;

        Builder setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return backBuilder();
        }

        Builder setForceUpdate(boolean isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
            return backBuilder();
        }

        Builder setDownLoadStateListener(OnDownloadListener listener) {
            this.listener = listener;
            return backBuilder();
        }

        @Override
        public ProgressDialogFragment build() {
            return new ProgressDialogFragment(this);
        }
    }

    /**
     * With no arguments the fragment starts from an empty Builder, whose fields initView may then
     * fill from the arguments or the saved state.
     */
    public ProgressDialogFragment() {
        this(new Builder());
    }

    /**
     * The cast needs a Builder; any other BaseBuilder subclass throws ClassCastException here.
     */
    public ProgressDialogFragment(BaseBuilder builder) {
        super(builder);
        this.builder = (Builder) builder;
    }

    @Override
    public int getLayout() {
        return R.layout.lib_update_dialog_progress;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (savedInstanceState != null) {
            getState(savedInstanceState);
        }
        // Arguments are read after the saved state, so they overwrite whatever the saved state
        // set.
        if (arguments != null) {
            getState(arguments);
        }


        seekBar = (BubbleSeekBar) view.findViewById(R.id.seekbar);
        txtProgressPercent = (TextView) view.findViewById(R.id.txt_progress_percent);
        txtProgress = (TextView) view.findViewById(R.id.txt_progress);

    }

    /**
     * Keys that are missing give a null URL and a false flag.
     */
    private void getState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            builder.apkUrl = savedInstanceState.getString("UPDATE_APK_URL");
            builder.isForceUpdate = savedInstanceState.getBoolean("IS_FORCE_UPDATE");
        }
    }

    /**
     * Uses mActivity, so it must run while the fragment is attached.
     */
    @Override
    public void initData() {
        //注册安装广播
        packageReceiver = new PackageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package added and removed broadcasts carry a package: URI, so the filter must name that
        // scheme to match them.
        intentFilter.addDataScheme("package");
        mActivity.registerReceiver(packageReceiver, intentFilter);

        IntentFilter f = new IntentFilter();
        //监听网络的广播
        f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        f.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION);
        f.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION);
        mActivity.registerReceiver(mReceiver, f);

        apkSaveDir = UpdateUtils.getApkSaveDir(getContext());
        downloadApk();
    }

    @Override
    public void initEvent() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // During a forced update the back key is consumed so it cannot close the
                    // dialog; otherwise returning false leaves the default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (builder.isForceUpdate) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }


    }

    /**
     * 下载新版本APK
     */
    private void downloadApk() {
        // Results go back to builder.listener if one is set. Example text: currentSize 2621440 and
        // totalSize 10485760 show as "2.50M/10.00M".
        DownloadUtils.getInstance(getContext())
                .download(builder.apkUrl,
                        apkSaveDir,
                        UpdateUtils.APK_NAME, startsPoint, new OnDownLoadStateListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onProgress(long progress, long currentSize, long totalSize) {
                                seekBar.setProgress(progress);
                                txtProgressPercent.setText(progress + "%");

                                txtProgress.setText(getTwoDecimal((float) currentSize / ratio) + "M/" + getTwoDecimal((float) totalSize / ratio) + "M");
                            }


                            @Override
                            public void onLoadFailed(String msg) {
                                if (builder.listener != null) {
                                    builder.listener.onLoadFailed(msg

                                    );
                                }
                            }

                            @Override
                            public void onLoadSuccess(String file) {

                                // The dialog is dismissed before the install starts and before the
                                // listener hears of success.
                                dismissDialog();
                                UpdateUtils.installApk(getContext());
                                if (builder.listener != null) {
                                    builder.listener.onLoadSuccess(file);
                                }

                            }

                            @Override
                            public void onFailed() {

                                if (builder.listener != null) {
                                    builder.listener.onFailed();
                                }
                            }
                        }
                );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the URL and the flag are saved; the listener is not, so a recreated fragment has a
        // null listener.
        outState.putString("UPDATE_APK_URL", builder.apkUrl);
        outState.putBoolean("IS_FORCE_UPDATE", builder.isForceUpdate);


    }

    /**
     * String.format uses the default locale, so the decimal separator may not be a dot; 2.5
     * becomes "2.50".
     */
    private static String getTwoDecimal(double num) {
        String y = String.format("%.2f", num);
        return y;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both receivers were registered in initData, and this needs mActivity to still be set.
        mActivity.unregisterReceiver(mReceiver);
        mActivity.unregisterReceiver(packageReceiver);

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The Wi-Fi actions are registered too, but only the connectivity action is acted on.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

                NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

                if (info != null) {

                    // Only a state that is both CONNECTED and available counts as connected;
                    // anything else marks the network as lost.
                    if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {

                        if (!isConnect && !reConnected) {
                            reConnected = true;
                            isConnect = true;
                            downloadApk();
                        }

                    } else {
                        isConnect = false;
                        reConnected = false;

                    }
                }
            }

        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be a FragmentActivity, or this cast throws.
        this.mActivity = (FragmentActivity) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }
}
