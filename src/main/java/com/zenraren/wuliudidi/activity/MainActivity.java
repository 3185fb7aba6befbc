package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

/**
 * 老版车主首页，只剩下首页翻页控件供钱包轮播图使用（轮播图滑动时让它不拦截）
 */
public class MainActivity extends Activity {

    public static ViewPager mPager;
}
