/*
 * A ViewPager that ignores swipes; setCurrentItem still changes pages.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager，只能通过 setCurrentItem 切换页面
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go straight to the page content.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager consumes no touch, so it can never start a drag.
        return false;
    }
}
