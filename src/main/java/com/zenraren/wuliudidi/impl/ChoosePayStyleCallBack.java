/*
 * Passes a chosen pay type, encoded as an int, back to the caller.
 */
package com.zenraren.wuliudidi.impl;

public interface ChoosePayStyleCallBack {
    void getPayType(int payType);
}
