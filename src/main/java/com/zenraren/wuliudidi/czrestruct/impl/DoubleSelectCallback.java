package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>双单选择<p>
 **/
public interface DoubleSelectCallback {

    /**
     * 选中
     */
    void select(int first, int second);

}
