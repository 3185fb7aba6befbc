/*
 * Adds two things to ViewFlow: a timer that moves the selection forward by one every mTimeSpan
 * milliseconds, and touch handling that keeps a given ViewPager from taking over a gesture that
 * starts here. startAutoFlowTimer starts the timer and detaching from the window stops it. The
 * pager only gets its intercepting back when the gesture ends.
 */
package com.zenraren.wuliudidi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动循环的轮播图：适配器项数很大，实际张数为 sideBuffer，按 timeSpan 自动翻页；
 * 放在 ViewPager 里时，手指按下期间让 ViewPager 不拦截
 */
public class MyViewFlow extends ViewFlow {

    private int mSideBuffer = 1;
    private long mTimeSpan = 3000;
    private ViewPager mViewPager;
    /**
     * The runnable calls setSelection, so the Handler is bound to the main looper to keep view
     * changes on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoFlow = new Runnable() {
        @Override
        public void run() {
            setSelection(getSelectedItemPosition() + 1);
            // The runnable posts itself again, so one chain runs until it is removed. mTimeSpan is
            // read on each post, so setTimeSpan changes the next delay without a restart.
            mHandler.postDelayed(this, mTimeSpan);
        }
    };

    public MyViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
    }

    public int getmSideBuffer() {
        return mSideBuffer;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        // Removing first keeps repeated calls from stacking several chains, which would make the
        // pages advance more than once per span.
        mHandler.removeCallbacks(mAutoFlow);
        mHandler.postDelayed(mAutoFlow, mTimeSpan);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mViewPager != null) {
            // Stays true for DOWN, MOVE and pointer actions and turns false on UP or CANCEL. The
            // flag goes to the pager and its parents.
            mViewPager.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
                    && ev.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoFlow);
        super.onDetachedFromWindow();
    }
}
