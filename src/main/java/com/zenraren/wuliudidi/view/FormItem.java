/*
 * Gives FormItem's own names to the two text slots of CommonItemView: setItemName writes the
 * TextView from getTv_title, and setItemValue forwards to setTvContentText.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;

/**
 * 表单中的一行：左边名称，右边值
 */
public class FormItem extends CommonItemView {

    public FormItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemName(String name) {
        getTv_title().setText(name);
    }

    public void setItemValue(String value) {
        setTvContentText(value);
    }
}
