/*
 * Stands in for the old auction detail screen. It sets RzMainActivity.initPage to 1, opens
 * RzMainActivity and finishes, so it never stays on the back stack.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

/**
 * 老系统的竞价详情(auctionId)，本应用没有老系统的竞价页，推送(CZ_AUCTION_DETAIL)点开后进入首页的货源页
 */
public class AuctionDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RzMainActivity.initPage = 1;
        startActivity(new Intent(this, RzMainActivity.class));
        finish();
    }
}
