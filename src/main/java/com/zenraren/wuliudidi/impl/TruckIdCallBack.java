/*
 * Adds or removes a truck id along with its capacity and number.
 */
package com.zenraren.wuliudidi.impl;

public interface TruckIdCallBack {
    void addId(String id, int capacity, String number);

    void minusId(String id, int capacity, String number);
}
