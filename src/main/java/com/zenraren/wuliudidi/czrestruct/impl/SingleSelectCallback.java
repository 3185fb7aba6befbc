package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>单选选择<p>
 **/
public interface SingleSelectCallback {

    /**
     * 选择
     *
     * @param type 选中项
     */
    void select(int type);

}
