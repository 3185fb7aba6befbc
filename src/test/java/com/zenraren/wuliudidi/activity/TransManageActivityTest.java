/*
 * Seeds the logged-in user's waybills and checks that the monthly plan counts them by status. It
 * then toggles the on-duty switch twice and checks that the server's shift record is created and
 * cleared, with today's online hours taking the ended shift's length.
 */
package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;

import server.State;
import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class TransManageActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private static String text(TransManageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A waybill of the user, taken from the shippers' goods, picked up this month. */
    private void waybill(State.User user, String id, String status) {
        // Clones the shippers' goods entry ZCT1001 so the waybill carries every field the screen
        // reads, then overrides the id, owner and status.
        JSONObject waybill = (JSONObject) server.state().orders.goods.get("ZCT1001").clone();
        waybill.put("id", id);
        waybill.put("userId", user.userId);
        waybill.put("status", status);
        // YearMonth prints as year-month, so appending "-01 08:00" dates the pickup on the first
        // day of the current month.
        waybill.put("pickTime", YearMonth.now() + "-01 08:00");
        waybill.put("arrivalTime", YearMonth.now() + "-01 18:00");
        server.state().orders.waybills.put(id, waybill);
    }

    @Test
    public void showsTheMonthsPlanFromTheWaybillsAndStartsThenEndsAShift() throws Exception {
        State.User user = server.logIn("13800001111", "abc123");
        waybill(user, "W1", "FINISHED");
        waybill(user, "W2", "TRANSPORT");
        waybill(user, "W3", "CANCEL");
        final TransManageActivity activity = Robolectric.buildActivity(TransManageActivity.class).setup().get();
        // Of the three waybills only the CANCEL one is left out of the plan, so the month shows 2:
        // one FINISHED counts as complete and one TRANSPORT as not complete.
        ServerRule.waitFor(() -> "2".equals(text(activity, R.id.amount_this_month)));
        assertEquals("1", text(activity, R.id.amount_complete));
        assertEquals("1", text(activity, R.id.amount_not_complete));
        assertEquals("今日在线：0.00小时", text(activity, R.id.today_online));
        final WalletApi.Wallet wallet = server.state().wallets.get(user.userId);
        // No shift exists before the first tap.
        assertNull(wallet.shift);

        final ImageView state = (ImageView) activity.findViewById(R.id.state);
        // The off-duty icon is kept so that the change after the tap can be detected by identity.
        final Drawable offDuty = state.getDrawable();
        state.performClick();
        // Waits for both the server's shift record and the new icon, since the icon changes only
        // after the call answers.
        ServerRule.waitFor(() -> wallet.shift != null && state.getDrawable() != offDuty);

        // the shift began half an hour ago: after 收车 today's hours keep it
        wallet.shift.put("start", System.currentTimeMillis() - 1800000L);
        // 1800000 ms is 30 minutes, which shows as 0.50 hours once the second tap ends the shift
        // and clears the record.
        state.performClick();
        ServerRule.waitFor(() -> wallet.shift == null);
        ServerRule.waitFor(() -> "今日在线：0.50小时".equals(text(activity, R.id.today_online)));
    }
}
