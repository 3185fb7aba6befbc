package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 油卡账户
 */
public class OilAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("油卡账户");
    }
}
