/*
 * Forwards straight to RzMainActivity and finishes, so it shows no screen of its own. Unlike the
 * auction and won-bid redirects, it leaves RzMainActivity.initPage as it is.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 老系统的司机首页，推送(CZ_INDEX)点开后进入首页
 */
public class DriverMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, RzMainActivity.class));
        finish();
    }
}
