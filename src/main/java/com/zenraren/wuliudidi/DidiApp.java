package com.zenraren.wuliudidi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hyphenate.helpdesk.easeui.manager.HxChatManager;
import com.kingja.loadsir.core.LoadSir;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyGoodsCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.EmptyMessageCallback;
import com.zenraren.wuliudidi.czrestruct.loadcallback.FailedNetworkCallback;
import com.zenraren.wuliudidi.http.HttpManager;
import com.zenraren.wuliudidi.utils.ActivityManager;

public class DidiApp extends Application {

    private static DidiApp instance;
    private static HttpManager httpManager;

    // 老系统登录后确定：true 车主，false 司机
    public static boolean isUserAowner;

    public static DidiApp getInstance() {
        return instance;
    }

    public static HttpManager getHttpManager() {
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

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

        LoadSir.beginBuilder()
                .addCallback(new FailedNetworkCallback())
                .addCallback(new EmptyGoodsCallback())
                .addCallback(new EmptyMessageCallback())
                .commit();

        // 环信客服，appKey 与企业id取自设置
        HxChatManager.getInstance().init(this, System.getProperty("wuliudidi.kefu.appkey", "kefu#wuliudidi"),
                System.getProperty("wuliudidi.kefu.tenant", "1"));
    }
}
