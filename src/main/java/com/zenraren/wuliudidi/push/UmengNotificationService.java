/*
 * Receives Umeng push messages, turns each one into a system notification and forwards parts of it
 * over EventBus. onMessage hands the intent to getMessage, which parses the body JSON into a
 * UMessage. When the custom text looks like an id/type/typeStr record, getMessage posts a
 * MessageEvent and an OrderRefleshEvent. It then calls processCustomMessage and records a click
 * with UTrack. processCustomMessage picks a target activity from the custom record when extra is
 * null, or from extra's jumpTarget otherwise, then calls showNotification and
 * startVibrateAndSound. The service registers itself on EventBus after its first message and
 * unregisters in onDestroy.
 */
package com.zenraren.wuliudidi.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import com.alibaba.fastjson.JSON;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.activity.AllAuctionOrderNewActivity;
import com.zenraren.wuliudidi.activity.AuctionDetailsActivity;
import com.zenraren.wuliudidi.activity.DriverMainActivity;
import com.zenraren.wuliudidi.activity.MainActivity;
import com.zenraren.wuliudidi.activity.MessageItemActivity;
import com.zenraren.wuliudidi.activity.WinBidActivity;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderDetailActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.model.MessageEvent;
import com.zenraren.wuliudidi.model.OrderRefleshEvent;
import com.zenraren.wuliudidi.model.TaskPlanEvent;
import com.zenraren.wuliudidi.utils.LogUtil;
import com.zenraren.wuliudidi.utils.Util;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 友盟推送
 */
public class UmengNotificationService extends UmengMessageService {
    private static final String TAG = "devlog";


    /**
     * The message is fully handled first. The service then registers on EventBus, and the
     * isRegistered check stops later messages from registering it again, which EventBus would
     * reject.
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        getMessage(context, intent);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //订阅事件
        }

    }

    private void getMessage(Context context, Intent intent) {
        try {
            //可以通过body取得消息体
            String message = intent.getStringExtra("body");

            // UMessage is built from the body JSON; a missing or malformed body throws here, and
            // the catch below only logs it, so no notification is shown.
            final UMessage msg = new UMessage(new JSONObject(message));
            LogUtil.info("收到的消息为：" +
                    msg.text + "\n" +
                    msg.extra + "\n" +
                    msg.custom + "\n" +
                    msg.alias);
            // These are substring tests on the raw custom text, not key lookups; any text
            // containing id and typeStr passes, since typeStr already contains type.
            if (msg.custom.contains("id") && msg.custom.contains("type") && msg.custom.contains("typeStr"))
               {
                String turn = StringUtils.getSafeJsonStr(msg.custom);
                // The parsed MessageEvent is wrapped in a new MessageEvent before posting, and
                // OrderRefleshEvent is posted right after it for every matching message.
                MessageEvent messageEvent = new MessageEvent(JSON.parseObject(turn, MessageEvent.class));
                EventBus.getDefault().post(messageEvent);
                //订单刷新
                EventBus.getDefault().post(new OrderRefleshEvent());
            }
            // Routing and the notification come after the EventBus posts. The UTrack click record
            // is made for every parsed message, because processCustomMessage catches its own
            // failures.
            processCustomMessage(context, msg);
            //消息点击统计
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
        } catch (Exception e) {
            LogUtil.e(TAG, "onMessage: " + e.getMessage());
        }
    }

    /**
     * 自定义消息的处理方式，点击或者忽略
     */
    private void processCustomMessage(Context context, UMessage msg) {
        LogUtil.info("msg:" + msg + "\n" + msg.extra + msg.text);
        //取得自定义的extra字段

        Map<String, String> extra = msg.extra;
        if (extra == null) {
            try {
                Intent intent = null;
                // With no extra map, routing comes from the custom record's type, and the custom
                // text is parsed again under the same check used in getMessage.
                if (msg.custom.contains("id") && msg.custom.contains("type") && msg.custom.contains("typeStr")) {
                    String turn = StringUtils.getSafeJsonStr(msg.custom);
                    MessageEvent messageEvent = new MessageEvent(JSON.parseObject(turn, MessageEvent.class));
                    switch (messageEvent.getType()){
                        // Business and wallet messages share RzBusinessListActivity and differ
                        // only by type: 1 for business and 0 for wallet.
                        case "carrier_biz_message":

                            intent = new Intent(context, RzBusinessListActivity.class);
                            intent.putExtra("type", 1);
                            break;
                        case "carrier_wallet_message":
                            intent = new Intent(context, RzBusinessListActivity.class);
                            intent.putExtra("type", 0);
                            break;
                        // waybill_message and empty_message build the same intent, which opens
                        // RzOrderDetailActivity with the record's id as waybillId.
                        case "waybill_message":
                              intent = new Intent(context, RzOrderDetailActivity.class);
                              intent.putExtra("waybillId", messageEvent.getId());
                            break;
                        case "empty_message":
                            intent = new Intent(context, RzOrderDetailActivity.class);
                            intent.putExtra("waybillId", messageEvent.getId());
                            break;
                    }
                } else {
                   // The start page is set through a static field on RzMainActivity rather than an
                   // intent extra, so it is process-wide state that stays at 2 until something
                   // else changes it.
                   RzMainActivity.initPage =2;
                        intent = new Intent(context, RzMainActivity.class);
                }

                // The current time cut to an int serves as both the PendingIntent request code and
                // the notification id, so successive messages get separate entries. The cast keeps
                // the low 32 bits, so the value may be negative. Two messages in the same
                // millisecond would share one entry, with the later one replacing the earlier.
                showNotification(context, intent, msg.title, msg.text, (int) System.currentTimeMillis());
                //响铃,需要权限
                startVibrateAndSound(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String jumpTarget = extra.get("jumpTarget");
            LogUtil.e(TAG,jumpTarget+"extra:"+extra+"=="+"custom=="+msg.custom);
            try {
                Intent intent = null;
                // Logged-out users still get a notification, and it opens the login page whatever
                // the target.
                if (!Util.isLogin(context)) {
                    intent = new Intent(context, RzLoginActivity.class);
                } else {
                    //货源推送
                    if (jumpTarget.equals("CZ_ALL_TASK")) {

                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("from", "jpush");
                    }
                    //进入竞价中货源
                    else if (jumpTarget.equals("CZ_ALL_CONSIGN")) {
                        intent = new Intent(context, AllAuctionOrderNewActivity.class);


                    }

                    //竞价详情
                    else if (jumpTarget.equals("CZ_AUCTION_DETAIL")) {
                        intent = new Intent(context, AuctionDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // Extra keys are read exactly as sent: auctionId for auction detail here,
                        // while bidItemId is passed on as AuctionId to WinBidActivity below.
                        bundle.putString("auctionId", extra.get("auctionId"));
                        intent.putExtras(bundle);
                    }
                    //中标货源
                    else if (jumpTarget.equals("CZ_CONSIGN_DETAIL")) {
                        intent = new Intent(context, WinBidActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("AuctionId", extra.get("bidItemId"));
                        intent.putExtras(bundle);
                    }
                    //首页
                    else if (jumpTarget.equals("CZ_INDEX")) {
                        // The push_goods_from_server broadcast is sent when the message is
                        // received, before the notification is posted, so receivers react without
                        // the user tapping anything.
                        Intent mIntent = new Intent();
                        mIntent.setAction("push_goods_from_server");
                        context.sendBroadcast(mIntent);
                        if (DidiApp.isUserAowner) {
                            intent = new Intent(context, MainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "xxxx");
                            intent.putExtras(bundle);
                        } else {
                            intent = new Intent(context, DriverMainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "xxxx");

                            intent.putExtras(bundle);
                        }

                    }  //提现推送
                    else if (jumpTarget.equals("CZ_EXTRACT_APPLY_PASS") || jumpTarget.equals("CZ_SIGN_PASS")) {
                        // A second login check, through SharepreUtil, picks between RzMainActivity
                        // and RzLoginActivity, both given type 1; it runs after Util.isLogin has
                        // already passed.
                        if (SharepreUtil.isLogin(context)) {
                             intent = new Intent(context, RzMainActivity.class);
                            intent.putExtra("type", 1);


                        } else {
                             intent = new Intent(context, RzLoginActivity.class);
                            intent.putExtra("type", 1);

                        }
                    }else if(jumpTarget.equals("CAPACITY_POOL_VIOLATION")){
                        intent = new Intent(context, MessageItemActivity.class);
                        intent.putExtra("type", 1);//复用跳转
                    }


                }
                showNotification(context, intent, msg.title, msg.text, (int) System.currentTimeMillis());
                //响铃,需要权限
                startVibrateAndSound(context);
            } catch (Exception e) {
                e.printStackTrace();
                String info = " 错误信息：" + e.getMessage();
                LogUtil.d("errlog", info);
            }


        }
    }

    private void showNotification(Context context, Intent intent, String title, String content, int requestCode) {
        //定义通知栏展现的内容信息
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A service has no activity task, so the intent needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity when the notification is tapped; setFlags replaces any flags already on the
        // intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Notification.Builder builder=null;
        // Channels are required on API 26 and above. All messages share one channel.
        if (Build.VERSION.SDK_INT >= 26) {
            //适配安卓8.0通知栏
            NotificationChannel mChannel = new NotificationChannel("push_channel", "chanel_name", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists does not recreate it, so this call can
            // repeat on every message.
            notificationManager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(context, "push_channel");
        }else{
            builder = new Notification.Builder(context);
        }

                // FLAG_UPDATE_CURRENT makes an existing PendingIntent with a matching request code
                // take this intent's extras; auto-cancel removes the notification once it is
                // tapped.
                builder

                .setContentIntent(PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT))
                .setSmallIcon(R.drawable.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
                .setTicker(context.getString(R.string.push_des)).setWhen(System.currentTimeMillis())
                .setAutoCancel(true).setContentTitle(title)
                .setContentText(content);
        Notification mNotification = builder.getNotification();
        notificationManager.notify(requestCode, mNotification);
    }

    /**
     * 响铃提醒
     */
    @SuppressLint("NewApi")
    private void startVibrateAndSound(Context context) {
        // Vibration for 2000 ms happens whenever a vibrator exists, even in silent ringer mode;
        // only the sound below depends on the mode.
        Vibrator mVibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        if (mVibrator != null) {
            mVibrator.vibrate(2000l);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //判断是否响铃模式
        boolean isring = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        // Only RINGER_MODE_NORMAL enables sound; silent, vibrate and any other mode leave isring
        // false.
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
        // voice_switch defaults to true, so sound plays when the preference was never written.
        boolean voice = sp.getBoolean("voice_switch", true);
        MediaPlayer mp = new MediaPlayer();
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);//通知改为音乐通道
        try {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Rewinds and releases; the sound is not played again.
                    mp.seekTo(0);
                    mp.release();
                }
            });
            mp.setDataSource(context, soundUri);
            mp.prepare();
            // Every path releases the player once: after playback completes, straight away when
            // sound is disabled, or in the catch when setup fails.
            if (isring && voice)
                mp.start();
            else
                mp.release();
        } catch (Exception e) {
            e.printStackTrace();
            mp.release();
        }
    }

    @Override
    public void onDestroy() {
        // Registration happens only in onMessage, so a service destroyed before receiving any
        // message has nothing to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskPlanEvent event) {
    }

}
