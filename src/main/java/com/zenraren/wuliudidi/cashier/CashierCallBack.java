/*
 * Payment result listener; both methods default to doing nothing.
 */
package com.zenraren.wuliudidi.cashier;

public abstract class CashierCallBack {
    /**
     * 支付成功
     */
    public void success(){}

    /**
     * 支付失败
     */
    public void failed(){}
}
