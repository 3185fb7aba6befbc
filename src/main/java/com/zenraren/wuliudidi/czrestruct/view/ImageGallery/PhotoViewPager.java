/*
 * Thin subclass of NoCrashViewPager with the XML constructor, so the image viewer gets its
 * touch-exception handling.
 */
package com.zenraren.wuliudidi.czrestruct.view.ImageGallery;

import android.content.Context;
import android.util.AttributeSet;

import com.zenraren.wuliudidi.czrestruct.view.NoCrashViewPager;

/**
 * 图片查看器的 ViewPager，缩放时不崩溃
 */
public class PhotoViewPager extends NoCrashViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
