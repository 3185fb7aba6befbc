package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>实名认证结果回调<p>
 **/
public interface AuthResultCallback {

    /**
     * 实名认证结果回调
     * @param pass 认证结果
     */
    void passcCallback(int pass);

}
