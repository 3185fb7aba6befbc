package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 现金账户
 */
public class CashAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("现金账户");
    }
}
