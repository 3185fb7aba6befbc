package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 保证金明细
 */
public class EnsureMoneyDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("保证金明细");
    }
}
