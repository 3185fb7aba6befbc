package com.zenraren.wuliudidi.impl;

/**
 * 双层列表选择回调
 * click（int firstPosition,int secondPosition,int thirdPosition）
 */

public interface DoubleListCallback {
    /**
     * Every click reports three int positions, one for each index.
     */
    void click(int firstPosition, int secondPosition, int thirdPosition);
}
