/*
 * Forwards to RzMainActivity with its start page index set to 1, then finishes itself.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 老系统的竞价中货源，推送(CZ_ALL_CONSIGN)点开后进入首页的货源页
 */
public class AllAuctionOrderNewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page index is static state, set before the main activity starts.
        RzMainActivity.initPage = 1;
        startActivity(new Intent(this, RzMainActivity.class));
        // Finishing right away keeps this activity out of the back stack.
        finish();
    }
}
