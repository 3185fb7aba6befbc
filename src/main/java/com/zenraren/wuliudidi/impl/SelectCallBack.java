/*
 * Adds or removes an id with its money amount; adding also carries a number.
 */
package com.zenraren.wuliudidi.impl;

public interface SelectCallBack {
    void addId(double money, String id, String number);

    void minusId(double money, String id);
}
