/*
 * Both public entry points go through sessionLogin and differ only in whether owner status is
 * forced. sessionLogin posts the phone and the MD5 of the password. On a reply with a body,
 * saveUser stores the user data and sets DidiApp.isUserAowner, and goMain opens the home screen.
 * Every failure path ends in loginFailed, which hides the dialog and clears stored data.
 */
package com.zenraren.wuliudidi.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.czrestruct.model.NewLoginBean;
import com.zenraren.wuliudidi.czrestruct.model.OldLoginBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.util.StringUtils;
import com.zenraren.wuliudidi.czrestruct.util.ToastUtil;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;
import com.zenraren.wuliudidi.utils.MD5Util;

import net.tsz.afinal.http.AjaxParams;

/**
 * 登录接口(wl/user/login/token)成功、userJson 已保存之后的登录收尾：
 * 登录老系统网关取 session，保存老系统用户信息、session_id、姓名、手机号和默认账号，然后进入首页。
 */
public class AppUtils {

    // 老系统网关登录，返回 body：OldLoginBean 的字段加 sessionId
    private static final String SESSION_LOGIN_URL = GloableParams.HOST + "uic/user/login.do?";
    // 老系统角色：运输业户(车主)
    private static final int ROLE_TRANSPORTER = 3;

    /**
     * 老系统用户(newOrOld != 1)：车主/司机身份取老系统的角色
     */
    public void doLogin(Activity activity, String password, String phone) {
        // Passes false, so owner status depends on isTransporter.
        sessionLogin(activity, password, phone, false);
    }

    /**
     * 新系统用户(newOrOld == 1)：以车主身份登录
     */
    public void doLogin2(Activity activity, String password, String phone) {
        // Passes true, so the user counts as an owner whatever roles the old system returns.
        sessionLogin(activity, password, phone, true);
    }

    private void sessionLogin(final Activity activity, String password, final String phone, final boolean newSystem) {
        // Shown before the request; every path below hides it, either directly or through
        // loginFailed.
        LoadingDialogManager.getInstance().showDialog(activity, "登录中···");
        AjaxParams params = new AjaxParams();
        params.put("cellphone", phone);
        // Only the MD5 hash of the password goes into the request.
        params.put("passwd", MD5Util.getMD5String(password));
        DidiApp.getHttpManager().sessionPost(activity, SESSION_LOGIN_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                // Everything the old gateway returns is under body, so a reply without it counts
                // as a failure.
                JSONObject body = JSON.parseObject(json).getJSONObject("body");
                if (body == null) {
                    loginFailed(activity, "登录失败，请稍后再试");
                    return;
                }
                // Saving comes before hiding the dialog and navigating, so the session is
                // committed before the home screen starts.
                saveUser(activity, body, phone, newSystem);
                LoadingDialogManager.getInstance().hideDialog();
                goMain(activity);
            }

            // A network error passes strMsg to be shown. Any other error passes null, so
            // loginFailed clears state without a toast.
            @Override
            public void onFailure(String errorNo, String strMsg, Boolean netError) {
                // 业务错误的提示 HttpManager 已经给出，网络错误在这里提示
                loginFailed(activity, Boolean.TRUE.equals(netError) ? strMsg : null);
            }
        });
    }

    private void saveUser(Context context, JSONObject body, String phone, boolean newSystem) {
        // Maps body onto OldLoginBean, while the raw JSON, including sessionId, is stored as the
        // old user information.
        OldLoginBean oldUser = JSON.toJavaObject(body, OldLoginBean.class);
        SharepreUtil.setOldUserInformation(context, body.toJSONString());
        SharepreUtil.setUserDefaultAccount(context, phone);

        // The name comes from the new-system user first, then the old showName, then the old
        // realName. For example, an empty new realName and a showName of "A" give "A".
        NewLoginBean newUser = SharepreUtil.getUserLocalInformation(context);
        String name = newUser == null ? null : newUser.getRealName();
        if (StringUtils.isEmptyString(name)) {
            name = StringUtils.isNotEmptyString(oldUser.getShowName()) ? oldUser.getShowName() : oldUser.getRealName();
        }
        // commit() writes synchronously, so these values are saved before goMain starts the next
        // screen.
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        editor.putString("session_id", StringUtils.getNotNullStr(body.getString("sessionId")));
        editor.putString("userId", StringUtils.getNotNullStr(oldUser.getUserId()));
        editor.putString("name", StringUtils.getNotNullStr(name));
        editor.putString("cellphone", phone);
        editor.commit();

        // Set last: true when called through doLogin2, otherwise only if some organization has
        // role type 3.
        DidiApp.isUserAowner = newSystem || isTransporter(oldUser);
    }

    private boolean isTransporter(OldLoginBean oldUser) {
        // A null list means no roles, which means not an owner.
        if (oldUser.getUserOrganizationList() == null) {
            return false;
        }
        for (OldLoginBean.UserOrganizationListBean bean : oldUser.getUserOrganizationList()) {
            if (bean.getRoleType() == ROLE_TRANSPORTER) {
                return true;
            }
        }
        return false;
    }

    /**
     * 老系统登录失败：撤销已保存的登录信息，留在当前页
     */
    private void loginFailed(Activity activity, String msg) {
        LoadingDialogManager.getInstance().hideDialog();
        SharepreUtil.clear(activity);
        if (StringUtils.isNotEmptyString(msg)) {
            ToastUtil.show(activity, msg);
        }
    }

    /**
     * 登录完成，进入首页(新的任务栈，登录页及其下的页面都关闭)
     */
    private void goMain(Activity activity) {
        Intent intent = new Intent(activity, RzMainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole existing task; this activity is then
        // finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
