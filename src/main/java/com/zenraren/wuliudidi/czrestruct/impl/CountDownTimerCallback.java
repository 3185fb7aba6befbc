/*
 * Countdown listener: onTick gets an int on each tick, and finish marks the end.
 */
package com.zenraren.wuliudidi.czrestruct.impl;

/**
 * <p>倒计时的回调<p>
 **/
public interface CountDownTimerCallback {

    void onTick(int onTick);

    void finish();

}
