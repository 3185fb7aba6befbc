/*
 * Callback that hands the implementer one string result through data.
 */
package com.zenraren.wuliudidi.impl;

public interface AfinalHttpCallBack {
    void data(String s);
}
