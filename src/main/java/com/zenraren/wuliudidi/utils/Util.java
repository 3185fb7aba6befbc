package com.zenraren.wuliudidi.utils;

import android.content.Context;

import com.zenraren.wuliudidi.debug.SharepreUtil;

public class Util {

    /**
     * 是否已登录，同 SharepreUtil.isLogin
     */
    public static boolean isLogin(Context context) {
        return SharepreUtil.isLogin(context);
    }
}
