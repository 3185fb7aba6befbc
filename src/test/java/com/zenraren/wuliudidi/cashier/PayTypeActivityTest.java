/*
 * Opens the cashier from a bare host activity with an order that allows two pay types, then picks
 * each one in turn. A new account's cash cannot cover the amount and leaves the screen open;
 * WeChat ends in the failed callback with an "未支付" toast.
 */
package com.zenraren.wuliudidi.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTypeActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aNewAccountsCashCantPayAndWeChatEndsUnpaid() throws Exception {
        server.logIn("13800001111", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 records success and index 1 records failure; an array lets the anonymous
        // callback set them.
        final boolean[] result = new boolean[2];
        // The order allows pay types 1 and 4, defaults to 1, and asks for 80000.0 yuan.
        Cashier.getCashier(host).showCashierActivity(
                "{\"payTypes\":\"[1,4]\",\"defaultPayType\":1,\"amount\":80000.0,\"partnerId\":\"HSWL\","
                        + "\"tradeName\":\"加油\",\"outerId\":\"O1\",\"moneyUnitCode\":\"CNY_YUAN\",\"payeeUid\":\"501\",\"consumeType\":\"1\"}",
                new CashierCallBack() {
                    @Override
                    public void success() {
                        result[0] = true;
                    }

                    @Override
                    public void failed() {
                        result[1] = true;
                    }
                });
        // The cashier starts PayTypeActivity from the host, and the test builds the screen from
        // that intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), started.getComponent().getClassName());

        final PayTypeActivity activity = Robolectric.buildActivity(PayTypeActivity.class, started).setup().get();
        final ListView types = (ListView) activity.findViewById(R.id.sdk_pay_type);
        // The adapter is set only after the pay types load.
        ServerRule.waitFor(() -> types.getAdapter() != null);
        assertEquals("only the types asked for", 2, types.getAdapter().getCount());

        // a new account's cash can't pay; WeChat has no balance and takes the payment
        activity.findViewById(R.id.pay_btn).performClick();
        // The default cash type fails with a balance toast and no failed callback, so the screen
        // waits for another choice.
        assertEquals("余额不足，请选择其他支付方式!", ShadowToast.getTextOfLatestToast());
        assertFalse(result[1]);
        // Selects the second row (position 1), then pays again.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        activity.findViewById(R.id.pay_btn).performClick();
        ServerRule.waitFor(() -> result[1]);
        assertFalse(result[0]);
        // WeChat ends as unpaid: failed is called, success is not, and the toast says "未支付".
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }
}
