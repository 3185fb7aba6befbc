/*
 * Cashier's prompt manager; showProgressDialog1 just forwards to the inherited showProgressDialog.
 */
package com.zenraren.wuliudidi.cashier;

import android.content.Context;

/**
 * 收银台的等待框，同 utils.PromptManager
 */
public class PromptManager extends com.zenraren.wuliudidi.utils.PromptManager {

    public void showProgressDialog1(Context context, String msg) {
        showProgressDialog(context, msg);
    }
}
