package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>结果回调<p>
 **/
public interface ResultsCallback {

    /**
     * 是否成功
     * @param success true 成功 否则失败
     * @param info 提示信息
     */
    void callback(boolean success, String info);

}
