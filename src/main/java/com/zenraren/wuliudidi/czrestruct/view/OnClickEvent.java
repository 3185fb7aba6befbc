/*
 * A click listener that drops any click within DELAY ms of the last accepted one and passes the
 * rest to singleClick.
 */
package com.zenraren.wuliudidi.czrestruct.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：两次点击间隔小于 DELAY 毫秒时只响应第一次
 */
public abstract class OnClickEvent implements View.OnClickListener {

    public static final long DELAY = 1000;
    private long lastClickTime = 0;

    public abstract void singleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A value of 0 means no click yet. Example: accepted at 5000, one at 5600 is dropped, one
        // at 6000 passes because 1000 is not below DELAY.
        if (lastClickTime != 0 && now - lastClickTime < DELAY) {
            return;
        }
        lastClickTime = now;
        singleClick(v);
    }
}
