/*
 * Opens RzMainActivity and finishes at once, without setting initPage. It also declares the static
 * mPager field, so other classes can reach a ViewPager through this class.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 老版车主首页，推送(CZ_ALL_TASK、车主的CZ_INDEX)点开后进入首页；
 * 首页翻页控件留给钱包轮播图使用（轮播图滑动时让它不拦截）
 */
public class MainActivity extends Activity {

    public static ViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, RzMainActivity.class));
        finish();
    }
}
