package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>选择相片回调<p>
 **/
public interface SelectPhotoCallback {

    /**
     * 选中
     */
    void add();

    /**
     * 点击相片回
     */
    void itemClick(int position);

    /**
     * 删除
     */
    void deleteItem(int position);

}
