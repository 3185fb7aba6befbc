/*
 * Shows the oil-card account's records by handing the code 2 and its title to RzBillListActivity.
 */
package com.zenraren.wuliudidi.activity;

import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;

/**
 * 油卡账户：油卡账户的交易记录
 */
public class OilAccountActivity extends RzBillListActivity {

    public OilAccountActivity() {
        super(2, "油卡账户");
    }
}
