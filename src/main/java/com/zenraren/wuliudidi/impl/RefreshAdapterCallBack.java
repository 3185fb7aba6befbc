/*
 * Passes one boolean telling the implementer whether it should refresh.
 */
package com.zenraren.wuliudidi.impl;

public interface RefreshAdapterCallBack {
    void isAccept(boolean isRefresh);
}
