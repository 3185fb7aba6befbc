/*
 * No-argument callback the implementer receives once a payment has succeeded.
 */
package com.zenraren.wuliudidi.impl;

public interface PayMoneyCallBack {
    void onPaySuccess();
}
