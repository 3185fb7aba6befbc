/*
 * Builds slide-in animations for showing a view: each call returns a new TranslateAnimation that
 * moves the view by one full height of its own onto its final place over DURATION milliseconds.
 */
package com.zenraren.wuliudidi.czrestruct.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 显示时的滑入动画
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    // 从顶部滑入
    public static Animation showFromTop() {
        // Y runs from -1 times the view's own height, fully above its place, to 0, so the view
        // enters downward.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    // 从底部滑入
    public static Animation showFromBottom() {
        // Y starts at +1 own height, just below its place, so the view rises into place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
