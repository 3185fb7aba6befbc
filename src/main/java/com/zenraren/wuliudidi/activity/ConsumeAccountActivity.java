package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 消费账户
 */
public class ConsumeAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消费账户");
    }
}
