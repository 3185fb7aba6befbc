/*
 * An ImageView whose height follows its width at the proportions of an ID card.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 矩形图片(证件照)：高度按宽度以证件卡片的宽高比(85.6:54)计算
 */
public class RectangleImageView extends ImageView {

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A height fixed in the layout wins; otherwise it follows the width.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            // Example: width 856 gives 540 and width 428 gives 270; integer division drops any
            // fraction, and the result is not limited by an AT_MOST height.
            setMeasuredDimension(width, width * 540 / 856);
        }
    }
}
