/*
 * Opens the payment-type screen with a JSON parameter string. It also keeps the caller's callback
 * in a static field, where that screen reads it when the payment ends.
 */
package com.zenraren.wuliudidi.cashier;

import android.content.Context;
import android.content.Intent;

public class Cashier {

    private static Cashier mCashier ;
    private Context context ;
    public static CashierCallBack mCashierCallBack ;

    public Cashier(Context context){
        this.context = context ;
    }

    /**
     * Creates one shared instance on first use. Later calls ignore their context, so activities
     * are always started from the first caller's context.
     */
    public static Cashier getCashier(Context context){
        if(mCashier == null){
            mCashier = new Cashier(context);
        }
        return mCashier ;
    }

    public void showCashierActivity(String payParams , CashierCallBack mCashierCallBack) {
        // Stored statically because PayTypeActivity reads it directly once a result is known; each
        // call replaces the previous callback.
        Cashier.mCashierCallBack = mCashierCallBack ;
        Intent intent = new Intent(context, PayTypeActivity.class);
        intent.putExtra("payParams", payParams);
        context.startActivity(intent);
    }

}
