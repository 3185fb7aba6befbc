package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>网络请求回调<p>
 **/
public interface NetworkCallback {

    /**
     * 回调
     * @param normal 网络是否正常
     * @param info 提示信息
     */
    void callback(boolean normal, String info);

}
