package com.zenraren.wuliudidi.dialog;

import android.widget.PopupWindow;

/**
 * 省市区选择弹窗
 */
public class ChooseAreaPopupWindow extends PopupWindow {

    /**
     * 选中的地区级别
     */
    public enum AreaType {
    }
}
