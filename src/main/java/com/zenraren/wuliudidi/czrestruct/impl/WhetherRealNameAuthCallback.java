package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>是否实名认证回调<p>
 **/
public interface WhetherRealNameAuthCallback {

    /**
     * 实名制
     * @param realName
     */
    void realName(boolean realName);

    /**
     * 认证资料
     * @param authenticity
     */
    void authenticity(boolean authenticity);

}
