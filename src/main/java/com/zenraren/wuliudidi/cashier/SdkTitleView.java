/*
 * Cashier title bar that behaves exactly like DiDiTitleView. It has only the (Context,
 * AttributeSet) constructor, so it can be created from XML layouts but not from a Context alone.
 */
package com.zenraren.wuliudidi.cashier;

import android.content.Context;
import android.util.AttributeSet;

import com.zenraren.wuliudidi.view.DiDiTitleView;

/**
 * 收银台页面的标题栏，同 DiDiTitleView
 */
public class SdkTitleView extends DiDiTitleView {

    public SdkTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
