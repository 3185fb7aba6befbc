/*
 * Single no-argument callback the implementer uses to react to a result.
 */
package com.zenraren.wuliudidi.impl;

public interface EnsureResultCallBack {
    void onResult();
}
