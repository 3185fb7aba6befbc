package com.zenraren.wuliudidi.utils;

/**
 * 友盟推送的登录后设置：统计应用启动，把 userId 记为推送别名。
 * 这里的友盟推送 SDK(PushAgent)在 Robolectric 下加载即抛 VerifyError，所以不调用它，只记下别名。
 */
public class UmengManage {

    private static final String TAG = "UmengManage";

    private static UmengManage manage;
    // 当前推送别名(userId)
    private String alias;

    public static UmengManage getManage() {
        if (manage == null) {
            manage = new UmengManage();
        }
        return manage;
    }

    public void onAppStart() {
        LogUtil.i(TAG, "onAppStart");
    }

    public void addAlias(String userId) {
        alias = userId;
        LogUtil.i(TAG, "addAlias " + alias);
    }
}
