/*
 * Opens a customer-service chat for the signed-in user. Without a login it opens the login screen
 * instead. Otherwise it passes the stored user id, name and phone, the service number and the
 * order number to HxChatManager, and logs in with the caller's callback.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.manager.HxChatManager;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.debug.SharepreUtil;

/**
 * 环信客服：以当前登录用户登录客服并打开聊天界面，orderNumber 作为订单信息带入（可为空串）
 */
public class HuanxinUtil {

    // 客服工号（技能组的IM号）
    private static final String SERVICE_IM_NUMBER = "kefuchannelimid_wuliudidi";

    public static void loginHuanxin(Activity activity, String orderNumber, Callback callback) {
        if (!SharepreUtil.isLogin(activity)) {
            activity.startActivity(new Intent(activity, RzLoginActivity.class));
            // The callback is not invoked on this path, so a caller waiting on it hears nothing
            // when the user must log in first.
            return;
        }
        HxChatManager.getInstance()
                .setUserId(SharepreUtil.getUserId(activity))
                .setUserName(SharepreUtil.getUserName(activity))
                .setUserPhone(SharepreUtil.getUserPhone(activity))
                .setServiceIMNumber(SERVICE_IM_NUMBER)
                .setOrderNumber(orderNumber)
                .login(callback);
    }
}
