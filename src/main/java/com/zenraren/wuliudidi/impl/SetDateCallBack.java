/*
 * Returns a picked date to the caller as a single long value.
 */
package com.zenraren.wuliudidi.impl;

/**
 * 选择时间
 */
public interface SetDateCallBack {
    void date(long date);
}
