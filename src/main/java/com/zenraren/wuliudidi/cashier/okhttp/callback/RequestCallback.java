/*
 * Base callback for cashier requests. Subclasses must implement Success, while both onError
 * overloads only log through L unless they are overridden.
 */
package com.zenraren.wuliudidi.cashier.okhttp.callback;

import com.zenraren.wuliudidi.cashier.okhttp.utils.L;

import okhttp3.Call;

/**
 * 请求回调：Success收到服务端返回的body，onError(String)收到服务端的错误信息，
 * onError(Call, Exception)是网络请求本身失败。均在主线程回调。
 */
public abstract class RequestCallback {

    public abstract void Success(String body);

    public void onError(Call call, Exception e) {
        // A null call logs an empty URL instead of failing.
        L.e("onError: " + (call == null ? "" : call.request().url()) + " " + e);
    }

    public void onError(String msg) {
        L.e("onError: " + msg);
    }
}
