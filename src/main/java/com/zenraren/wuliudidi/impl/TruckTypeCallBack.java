/*
 * Reports a clicked truck type to the implementer as an int code.
 */
package com.zenraren.wuliudidi.impl;

public interface TruckTypeCallBack {
    void onClickTruckType(int type);
}
