/*
 * A CommonItemView whose right-hand content text is set and read through setRightText and
 * getRightText, which pass straight to CommonItemView's content-text methods.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenraren.wuliudidi.czrestruct.businessview.CommonItemView;

/**
 * 订单详情中的一行：左边标签(布局中的 CommonItemView 标题属性)，右边内容
 */
public class OrderDetailLabelView extends CommonItemView {

    public OrderDetailLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderDetailLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightText(String text) {
        setTvContentText(text);
    }

    public String getRightText() {
        return getTvContentStr();
    }
}
