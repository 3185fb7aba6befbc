/*
 * Binds the push alias when a saved login is restored. It reads the login state from SharepreUtil
 * through the application instance and, only when logged in, passes the stored user id to
 * UmengManage.addAlias.
 */
package com.zenraren.wuliudidi.utils;

import android.content.Context;

import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.debug.SharepreUtil;

/**
 * 友盟推送与业务的绑定
 */
public class UmengBusinessUtil {

    /**
     * 设备推送与当前登录用户绑定：服务端按别名(userId)推送，保存登录态启动时登录页不会再设别名，这里补上
     */
    public static void registerUmengTokenToServer() {
        Context context = DidiApp.getInstance();
        if (SharepreUtil.isLogin(context)) {
            UmengManage.getManage().addAlias(SharepreUtil.getUserId(context));
        }
    }
}
