package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 提油单收购
 */
public class OilCardWidtrawlActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提油单收购");
    }
}
