/*
 * Shows the records of every account by handing the code -1 and the title 交易记录 to
 * RzBillListActivity.
 */
package com.zenraren.wuliudidi.activity;

import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;

/**
 * 交易记录：所有账户的交易记录
 */
public class PaymentOrdersActivity extends RzBillListActivity {

    public PaymentOrdersActivity() {
        super(-1, "交易记录");
    }
}
