/*
 * Shows the deposit records by handing the code 3 and its title to RzBillListActivity.
 */
package com.zenraren.wuliudidi.activity;

import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;

/**
 * 保证金明细：保证金账户的交易记录
 */
public class EnsureMoneyDetailActivity extends RzBillListActivity {

    public EnsureMoneyDetailActivity() {
        super(3, "保证金明细");
    }
}
