/*
 * Shows the consumption account's records by handing the code 11 and its title to
 * RzBillListActivity.
 */
package com.zenraren.wuliudidi.activity;

import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;

/**
 * 消费账户：消费账户的交易记录
 */
public class ConsumeAccountActivity extends RzBillListActivity {

    public ConsumeAccountActivity() {
        super(11, "消费账户");
    }
}
