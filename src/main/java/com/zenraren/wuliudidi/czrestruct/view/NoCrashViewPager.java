/*
 * A ViewPager that treats an IllegalArgumentException from its own touch handling as an event it
 * did not handle, both when intercepting and when handling; PhotoViewPager builds on it.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 查看大图用的 ViewPager：多指缩放时 ViewPager 可能因 pointerIndex 越界抛出
 * IllegalArgumentException，这里吞掉该异常，避免崩溃
 */
public class NoCrashViewPager extends ViewPager {

    public NoCrashViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
