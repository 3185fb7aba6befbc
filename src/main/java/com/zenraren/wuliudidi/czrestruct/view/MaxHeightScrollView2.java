/*
 * A ScrollView whose height follows its content up to a limit read from android:maxHeight in
 * pixels, or half the screen height by default. onMeasure narrows the parent's height spec before
 * ScrollView measures; scrolling stays unchanged.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zenraren.wuliudidi.R;

/**
 * 有最大高度的 ScrollView：内容少时随内容变高，超过最大高度后在该高度内滚动。
 * 最大高度取 android:maxHeight，未设置时为屏幕高度的一半
 */
public class MaxHeightScrollView2 extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView2);
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView2_android_maxHeight,
                context.getResources().getDisplayMetrics().heightPixels / 2);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Setting maxHeight to 0 in XML turns the cap off.
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // Example: maxHeight 800 and parent AT_MOST 1200 give AT_MOST 800, so the view is as
            // tall as its content up to 800; UNSPECIFIED becomes AT_MOST 800; EXACTLY stays exact
            // but is reduced to at most 800.
            int height = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
