/*
 * Stands in for the old won-bid screen. It sets RzMainActivity.initPage to 1 before launching
 * RzMainActivity, then finishes so it never stays on the back stack.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 老系统的中标货源(AuctionId)，推送(CZ_CONSIGN_DETAIL)点开后进入首页的货源页
 */
public class WinBidActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RzMainActivity.initPage = 1;
        startActivity(new Intent(this, RzMainActivity.class));
        finish();
    }
}
