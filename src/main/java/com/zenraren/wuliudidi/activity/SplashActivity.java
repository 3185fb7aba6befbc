/*
 * Shows the splash layout. After DELAY milliseconds, a posted Runnable opens RzMainActivity and
 * finishes this screen.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 启动页：显示片刻后进入首页
 */
public class SplashActivity extends Activity {

    /**
     * 1500 ms, one and a half seconds, between showing the layout and opening the main screen.
     */
    private static final long DELAY = 1500;

    private final Handler handler = new Handler();

    private final Runnable goMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, RzMainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_splash);
        handler.postDelayed(goMain, DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending Runnable stops a splash that closes early, such as on a back press,
        // from still launching the main screen afterwards.
        handler.removeCallbacks(goMain);
    }
}
