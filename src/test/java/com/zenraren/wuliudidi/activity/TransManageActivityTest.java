package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class TransManageActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private static String text(TransManageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWorkStatsAndStartsThenEndsAShift() throws Exception {
        server.logIn("13800001111", "abc123");
        final TransManageActivity activity = Robolectric.buildActivity(TransManageActivity.class).setup().get();
        ServerRule.waitFor(() -> "10".equals(text(activity, R.id.amount_this_month)));
        assertEquals("0", text(activity, R.id.amount_complete));
        assertEquals("今日在线：0.00小时", text(activity, R.id.today_online));
        WalletApi.Wallet wallet = server.state().wallets.get(server.state().usersByPhone.get("13800001111").userId);
        assertNull(wallet.shift);

        activity.findViewById(R.id.state).performClick();
        ServerRule.waitFor(() -> "1".equals(text(activity, R.id.amount_complete)));
        assertNotNull(wallet.shift);

        activity.findViewById(R.id.state).performClick();
        ServerRule.waitFor(() -> wallet.shift == null);
    }
}
