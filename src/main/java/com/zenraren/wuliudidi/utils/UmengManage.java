/*
 * Creates one UmengManage lazily and routes all push calls to the PushAgent of the application
 * instance. onAppStart forwards the app-start report, and addAlias registers a user id under the
 * "userId" alias type and logs the result.
 */
package com.zenraren.wuliudidi.utils;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zenraren.wuliudidi.DidiApp;

/**
 * 友盟推送的登录后设置：统计应用启动，把 userId 记为推送别名。
 */
public class UmengManage {

    private static final String TAG = "UmengManage";
    // 推送别名的类型，服务端按它和 userId 推送
    private static final String ALIAS_TYPE = "userId";

    private static UmengManage manage;

    /**
     * Created on first call; the instance holds no state of its own, and every method goes to the
     * PushAgent of the application.
     */
    public static UmengManage getManage() {
        if (manage == null) {
            manage = new UmengManage();
        }
        return manage;
    }

    public void onAppStart() {
        PushAgent.getInstance(DidiApp.getInstance()).onAppStart();
    }

    public void addAlias(final String userId) {
        // Registration completes asynchronously. The callback only writes the outcome to the log,
        // so a failed registration is not retried here.
        PushAgent.getInstance(DidiApp.getInstance()).addAlias(userId, ALIAS_TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtil.i(TAG, "addAlias " + userId + " " + isSuccess + " " + message);
            }
        });
    }
}
