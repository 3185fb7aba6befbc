/*
 * Opens when a push handled through the Umeng click activity is tapped, and sends the user to a
 * page chosen from the message. The library calls onMessage with the intent, and its body extra is
 * posted to a Handler. handleMessage parses the body with fastjson into UmengModuel and hands it
 * to processCustomMessage. That method checks the extra block, the login state and jumpTarget to
 * build one Intent, which showNotification starts before finishing this activity, so the splash
 * layout is only visible briefly.
 */
package com.zenraren.wuliudidi.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.AllAuctionOrderNewActivity;
import com.zenraren.wuliudidi.activity.AuctionDetailsActivity;
import com.zenraren.wuliudidi.activity.DriverMainActivity;
import com.zenraren.wuliudidi.activity.MainActivity;
import com.zenraren.wuliudidi.activity.MessageItemActivity;
import com.zenraren.wuliudidi.activity.SplashActivity;
import com.zenraren.wuliudidi.activity.WinBidActivity;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.model.UmengModuel;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * Opened from a push notification: parses the message body and jumps to the
 * matching page.
 */
public class MipushTestActivity extends UmengNotifyClickActivity {

    private static String TAG = "devlog_mi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash layout fills the screen while the body is routed; it stays visible if routing
        // throws before showNotification runs.
        setContentView(R.layout.fragment_splash);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * parsing and routing run on that thread whichever thread calls onMessage.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // obj is the body string set in onMessage; calling toString on it relies on the body
            // extra being present.
            String msgText = msg.obj.toString();
            UmengModuel moduel = JSON.parseObject(msgText, UmengModuel.class);
            processCustomMessage(MipushTestActivity.this, moduel);
        }
    };

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The push payload arrives as a JSON string under the body extra.
        String body = intent.getStringExtra("body");
        Log.d(TAG, "body：" + body);
        Message msg = Message.obtain();
        msg.obj = body;
        handler.sendMessage(msg);
    }


    /**
     * 自定义消息的处理方式，点击或者忽略
     */
    private void processCustomMessage(Context context, UmengModuel umengModuel) {
        //取得自定义的extra字段
        UmengModuel.ExtraBean extra = umengModuel.getExtra();
        // No extra object means there is no routing data, so the splash screen is opened as a
        // default.
        if (extra == null) {
            try {
                Intent intent = new Intent(context, SplashActivity.class);
                showNotification(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // A missing jumpTarget becomes the empty string so the equals chain can run; an empty
            // or unknown value matches no branch and reaches the final else, which opens the
            // splash screen.
            String jumpTarget = extra.getJumpTarget() == null ? "" : extra.getJumpTarget();
            try {
                // Login is checked before jumpTarget, so a logged-out user always gets the login
                // page, whatever the target.
                if (!Util.isLogin(context)) {
                    Intent intent = new Intent(context, RzLoginActivity.class);
                    showNotification(context, intent);
                } else {
                    //货源推送
                    if (jumpTarget.equals("CZ_ALL_TASK")) {

                        // from is put straight on the intent with the value jpush, whereas the
                        // CZ_INDEX branch sends from=xxxx through a Bundle.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("from", "jpush");
                        showNotification(context, intent);
                    }
                    //进入竞价中货源
                    else if (jumpTarget.equals("CZ_ALL_CONSIGN")) {
                        Intent intent = new Intent(context, AllAuctionOrderNewActivity.class);
                        showNotification(context, intent);

                    }

                    //竞价详情
                    else if (jumpTarget.equals("CZ_AUCTION_DETAIL")) {
                        Intent intent = new Intent(context, AuctionDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // Key casing differs by branch: auctionId here and AuctionId in the
                        // CZ_CONSIGN_DETAIL branch, each read by a different receiving activity,
                        // so change them only together with those activities.
                        bundle.putString("auctionId", umengModuel.getExtra().getAuctionId());

                        intent.putExtras(bundle);
                        showNotification(context, intent);
                    }
                    //中标货源
                    else if (jumpTarget.equals("CZ_CONSIGN_DETAIL")) {
                        Intent intent = new Intent(context, WinBidActivity.class);
                        Bundle bundle = new Bundle();
                        // The bid item id is sent under the AuctionId key.
                        bundle.putString("AuctionId", umengModuel.getExtra().getBidItemId());

                        intent.putExtras(bundle);
                        showNotification(context, intent);
                    }
                    //首页
                    else if (jumpTarget.equals("CZ_INDEX")) {

                        // The push_goods_from_server broadcast goes out before navigation, so any
                        // registered receiver hears about it even if the later startActivity
                        // fails.
                        Intent mIntent = new Intent();
                        mIntent.setAction("push_goods_from_server");
                        context.sendBroadcast(mIntent);
                        // The static DidiApp.isUserAowner flag selects MainActivity or
                        // DriverMainActivity; both receive from=xxxx.
                        if (DidiApp.isUserAowner) {
                            Intent intent = new Intent(context, MainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "xxxx");
                            intent.putExtras(bundle);
                            showNotification(context, intent);
                        } else {
                            Intent intent = new Intent(context, DriverMainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "xxxx");

                            intent.putExtras(bundle);
                            showNotification(context, intent);
                        }

                    }  //提现推送
                    else if (jumpTarget.equals("CZ_EXTRACT_APPLY_PASS") || jumpTarget.equals("CZ_SIGN_PASS")) {
                        Intent intent = new Intent(context, MessageItemActivity.class);
                        intent.putExtra("type", 1);
                        Log.e(TAG, "processCustomMessage: CZ_EXTRACT_APPLY_PASS");
                        showNotification(context, intent);
                    } else {
                        Intent intent = new Intent(context, SplashActivity.class);
                        showNotification(context, intent);
                    }


                }
            } catch (Exception e) {
                // Failures are printed and logged under errlog; finish is skipped in that case, so
                // this activity remains open.
                e.printStackTrace();
                String info = " 错误信息：" + e.getMessage();
                LogUtil.d("errlog", info);
            }


        }
    }

    /**
     * Starts the chosen activity from this activity and then finishes it; nothing is posted to the
     * notification bar, and the context argument is not used.
     */
    private void showNotification(Context context, Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * 响铃提醒
     */
    @SuppressLint("NewApi")
    private void startVibrateAndSound(Context context) {
        Vibrator mVibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        if (mVibrator != null) {
            mVibrator.vibrate(2000l);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //判断是否响铃模式
        boolean isring = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                isring = true;
                break;
        }

        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        boolean voice = sp.getBoolean("voice_switch", true);
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);//通知改为音乐通道
        try {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                }
            });
            mp.setDataSource(context, soundUri);
            mp.prepare();
            if (isring && voice)
                mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
