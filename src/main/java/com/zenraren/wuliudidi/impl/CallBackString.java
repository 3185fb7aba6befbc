/*
 * Callback that passes three strings at once: a number, car type and weight.
 */
package com.zenraren.wuliudidi.impl;

public interface CallBackString {
    void getStr(String num, String carType, String weight);
}
