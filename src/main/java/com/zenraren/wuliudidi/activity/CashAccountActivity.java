/*
 * Shows the cash account's records by handing the code 1 and the title 现金账户 to RzBillListActivity.
 */
package com.zenraren.wuliudidi.activity;

import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;

/**
 * 现金账户：现金账户的交易记录
 */
public class CashAccountActivity extends RzBillListActivity {

    public CashAccountActivity() {
        super(1, "现金账户");
    }
}
