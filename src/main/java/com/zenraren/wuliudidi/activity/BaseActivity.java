package com.zenraren.wuliudidi.activity;

import android.app.Activity;

/**
 * 老版界面（activity 包）的基类，各界面自己 setContentView。
 */
public class BaseActivity extends Activity {
}
