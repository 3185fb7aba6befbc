/*
 * Application class that runs process-wide setup once in onCreate. It stores the instance in a
 * static field and creates a shared HttpManager on first use. It also reports each activity's
 * creation and destruction to ActivityManager, registers the LoadSir page-state callbacks, starts
 * the customer service SDK, and registers the device for push messages. Static members set here,
 * such as instance and isUserAowner, stay valid for the life of the process.
 */
package com.zenraren.wuliudidi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hyphenate.helpdesk.easeui.manager.HxChatManager;
import com.kingja.loadsir.core.LoadSir;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyGoodsCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyMessageCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.FailedNetworkCallback;
import com.zenraren.wuliudidi.http.HttpManager;
import com.zenraren.wuliudidi.push.UmengNotificationService;
import com.zenraren.wuliudidi.utils.ActivityManager;
import com.zenraren.wuliudidi.utils.LogUtil;

public class DidiApp extends Application {

    private static DidiApp instance;
    private static HttpManager httpManager;

    // 老系统登录后确定：true 车主，false 司机
    public static boolean isUserAowner;

    /**
     * Returns null until onCreate has run.
     */
    public static DidiApp getInstance() {
        return instance;
    }

    public static HttpManager getHttpManager() {
        // Created on the first call and reused afterwards. The null check is not synchronized.
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Only creation and destruction are tracked: each activity is added when created and
        // removed when destroyed. The other lifecycle hooks are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });

        // The three page-state callbacks are registered once at startup, before any activity is
        // created.
        LoadSir.beginBuilder()
                .addCallback(new FailedNetworkCallback())
                .addCallback(new EmptyGoodsCallback())
                .addCallback(new EmptyMessageCallback())
                .commit();

        // 环信客服，appKey 与企业id取自设置
        HxChatManager.getInstance().init(this, System.getProperty("wuliudidi.kefu.appkey", "kefu#wuliudidi"),
                System.getProperty("wuliudidi.kefu.tenant", "1"));

        // 友盟推送：注册设备，收到的消息交给 UmengNotificationService
        PushAgent pushAgent = PushAgent.getInstance(this);
        // The service class is set before register, so incoming messages go to
        // UmengNotificationService.
        pushAgent.setPushIntentServiceClass(UmengNotificationService.class);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Registration only logs the device token here. Nothing stores it.
                LogUtil.i("DidiApp", "push deviceToken " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.e("DidiApp", "push register failed " + s + " " + s1);
            }
        });
    }
}
