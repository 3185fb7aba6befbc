package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>弹窗回调<p>
 **/
public interface DialogClickListener {

    /**
     * 取消
     * @param type 类型
     */
    void cancelClick(int type);

    /**
     * 确定
     * @param type 类型
     */
    void okClick(int type);

}
