package com.zenraren.wuliudidi.czrestruct.util;

import android.app.Activity;
import android.os.CountDownTimer;

import com.zenraren.wuliudidi.czrestruct.impl.CountDownTimerCallback;
import com.zenraren.wuliudidi.utils.ActivityManager;

/**
 * Single shared instance. The callback is static, so only the latest registration receives ticks.
 */
public class TimerManager {
    private static TimerManager timerManager;
    private static long total = 1000 * 60; //默认时间
    private static long per = 1000; //递减基数
    private static CountDownTimerCallback countDownTimerCallback;
    // The page on screen when the countdown was started; only its closing cancels it.
    private Activity owner;

    /**
     * Duration and interval are read when the timer is built. 60000 + 100 ms makes the
     * first tick report 60100 / 1000 = 60.
     */
    private CountDownTimer cdTimer = buildTimer();

    public void Timer(CountDownTimerCallback countDownTimerCallback) {
        this.countDownTimerCallback = countDownTimerCallback;
        owner = ActivityManager.getInstance().getCurrentActivity();
        cdTimer.start();
    }

    public void Timer(long total, long per, CountDownTimerCallback countDownTimerCallback) {
        this.total = total;
        this.per = per;
        this.countDownTimerCallback = countDownTimerCallback;
        owner = ActivityManager.getInstance().getCurrentActivity();
        cdTimer.cancel();
        cdTimer = buildTimer();
        cdTimer.start();
    }

    private CountDownTimer buildTimer() {
        return new CountDownTimer(total + 100, per) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTimerCallback.onTick((int) (millisUntilFinished / per));
            }

            @Override
            public void onFinish() {
                countDownTimerCallback.finish();
            }
        };
    }

    public static TimerManager getInstance() {
        if (null == timerManager) {
            timerManager = new TimerManager();
        }
        return timerManager;
    }

    public CountDownTimer getCdTimer() {
        return cdTimer;
    }

    /**
     * Cancels the countdown when the given page is the one that started it.
     */
    public void cancel(Activity page) {
        if (page == owner) {
            owner = null;
            cdTimer.cancel();
        }
    }
}
