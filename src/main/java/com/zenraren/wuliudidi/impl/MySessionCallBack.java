/*
 * Delivers a session string on success, or a failure notice with no arguments.
 */
package com.zenraren.wuliudidi.impl;

public interface MySessionCallBack {
    void session(String session);

    void onFailure();
}
