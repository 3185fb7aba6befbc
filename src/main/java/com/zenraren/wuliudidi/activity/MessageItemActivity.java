/*
 * Redirects to RzBusinessListActivity, passing on the incoming "type" extra, and then finishes, so
 * the back button skips it.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;

/**
 * 老系统的分类消息(type)，推送点开后进入同类的消息列表
 */
public class MessageItemActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, RzBusinessListActivity.class);
        // A missing "type" extra becomes 1, so the list always receives an int.
        intent.putExtra("type", getIntent().getIntExtra("type", 1));
        startActivity(intent);
        finish();
    }
}
