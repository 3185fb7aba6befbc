/*
 * Tests EnsureMoneyActivity, the truck margin screen, against the server from ServerRule.
 * openWithTrucks logs in, gives the user two certified trucks and waits for both to load. The
 * tests then check totals and rows, ticking and a pull-to-refresh, paying from the cash balance
 * and by WeChat, and a refund. Server-side effects are read from the user's WalletApi.Wallet,
 * found through walletOfTheUser.
 */
package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.dialog.PayEnsureMoneyItemDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TrucksState;
import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class EnsureMoneyActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** The user's two trucks, then the margin screen. */
    private EnsureMoneyActivity openWithTrucks() throws Exception {
        // logIn creates the user, and the carrier record is keyed by that user's id.
        TrucksState.Carrier carrier = server.state().trucks.carrier(server.logIn("13800001111", "abc123").userId);
        String[] plates = {"浙A12345", "浙A67890"};
        for (int i = 0; i < plates.length; i++) {
            JSONObject truck = new JSONObject(true);
            // Truck ids are the strings "1" and "2"; later checks read the first truck as
            // marginCars.get("1").
            truck.put("id", "" + (i + 1));
            truck.put("truckNumber", plates[i]);
            truck.put("status", TrucksState.CERTIFIED);
            carrier.trucks.put("" + (i + 1), truck);
        }
        final EnsureMoneyActivity activity = Robolectric.buildActivity(EnsureMoneyActivity.class).setup().get();
        // car_count reaching 2 marks the first load as done.
        ServerRule.waitFor(() -> "2".equals(text(activity.findViewById(R.id.car_count))));
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View row(EnsureMoneyActivity activity, int position) {
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
        // Builds a new row view from the adapter with no convertView, not one laid out on screen.
        // The counts asserted on bn show that clicks on it still reach the screen.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsTheMarginOfEachTruckAndItsDetail() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();

        assertEquals("0", text(activity.findViewById(R.id.tv_money)));
        // Two trucks at 3000 each, matching the row's 应交3000, give 6000 due. With 0 paid, 6000 is
        // unpaid.
        assertEquals("6000", text(activity.findViewById(R.id.need_pay_count)));
        assertEquals("6000", text(activity.findViewById(R.id.no_pay_count)));
        View first = row(activity, 0);
        assertEquals("浙A12345", text(first.findViewById(R.id.tv_truck_card)));
        assertEquals("未交纳", text(first.findViewById(R.id.tv_pay_state)));
        assertEquals("应交3000 已交0", text(first.findViewById(R.id.tv_fee)));

        activity.findViewById(R.id.tv_see_detail).performClick();
        assertEquals(EnsureMoneyDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefreshClearsTheTickedTrucks() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.list);
        row(activity, 0).findViewById(R.id.cb).performClick();
        row(activity, 1).findViewById(R.id.cb).performClick();
        assertEquals("交纳保证金(2)", text(activity.findViewById(R.id.bn)));

        // The adapter before the refresh is kept, so a new adapter shows the reload has finished.
        final ListAdapter before = list.getRefreshableView().getAdapter();
        long t = SystemClock.uptimeMillis();
        // A drag downward: DOWN at y 10, ten MOVEs 60 px apart to y 610, then UP at 610. That is a
        // 600 px pull from the top.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 10 + i * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 610, 0));
        ServerRule.waitFor(() -> list.getRefreshableView().getAdapter() != before);
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_all_choose)).isChecked());

        row(activity, 0).findViewById(R.id.cb).performClick();
        // One tick after the refresh counts 1, not 3, so the earlier ticks did not survive.
        assertEquals("交纳保证金(1)", text(activity.findViewById(R.id.bn)));
    }

    @Test
    public void payingOneTruckFromTheCashBalanceEndsUnpaid() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();
        // the platform has paid into the cash account
        walletOfTheUser().cash = 1280.50;

        row(activity, 0).findViewById(R.id.tv_pay).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayEnsureMoneyItemDialog);
        // The balance set on the wallet shows in the dialog with two decimals once it is loaded.
        ServerRule.waitFor(() -> text(dialog.findViewById(R.id.pay_style)).equals("现金余额(1280.50)"));
        // The amount starts at the truck's full due of 3000.
        assertEquals("3000", ((EditText) dialog.findViewById(R.id.pay_amount)).getText().toString());

        ((EditText) dialog.findViewById(R.id.pay_amount)).setText("1000");
        dialog.findViewById(R.id.btn).performClick();
        ServerRule.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));

        WalletApi.Wallet wallet = walletOfTheUser();
        JSONObject truck = wallet.marginCars.get("1");
        // The server recorded nothing paid for truck 1, and the margin total stays 0.00.
        assertEquals("0", truck.getString("payCount"));
        assertEquals("0", truck.getString("status"));
        assertEquals("0.00", wallet.forgiftAmount);
        // The dialog stays open after the unpaid result.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void payingMoreThanTheBalanceIsRefusedOnTheScreen() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();

        row(activity, 1).findViewById(R.id.tv_pay).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ServerRule.waitFor(() -> text(dialog.findViewById(R.id.pay_style)).startsWith("现金余额("));
        dialog.findViewById(R.id.btn).performClick();

        // Checked right after the click without waiting, so the refusal is set on the screen
        // itself.
        assertEquals("余额不足，请更换支付方式", text(dialog.findViewById(R.id.pay_style)));
        // the chooser offers the two ways the margin can be paid; WeChat pays, and ends unpaid
        dialog.findViewById(R.id.tyre_account).performClick();
        // After tyre_account is clicked, the latest dialog is the chooser, not the pay dialog.
        final ListView ways = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        ServerRule.waitFor(() -> ways.getAdapter() != null);
        assertEquals(2, ways.getAdapter().getCount());
        // Position 1 of the two ways is 微信支付, which the next assertion checks.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        assertEquals("微信支付", text(dialog.findViewById(R.id.pay_style)));
        dialog.findViewById(R.id.btn).performClick();
        ServerRule.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refundingATruckGivesBackWhatWasPaid() throws Exception {
        // Called for its login, trucks and wallet. The wallet is then edited and a second screen
        // is opened, so it loads the new figures.
        openWithTrucks();
        // the platform recorded 1000 paid for the first truck
        walletOfTheUser().marginCars.get("1").put("payCount", "1000");
        walletOfTheUser().forgiftAmount = "1000.00";
        final EnsureMoneyActivity activity = Robolectric.buildActivity(EnsureMoneyActivity.class).setup().get();
        ServerRule.waitFor(() -> "1000".equals(text(activity.findViewById(R.id.tv_money))));
        // 1000 paid of 3000 due shows as a partial payment.
        assertEquals("部分交纳", text(row(activity, 0).findViewById(R.id.tv_pay_state)));
        // One truck is ticked so that the reload after the refund can be seen to clear it.
        row(activity, 1).findViewById(R.id.cb).performClick();
        assertEquals("交纳保证金(1)", text(activity.findViewById(R.id.bn)));

        row(activity, 0).findViewById(R.id.tv_return).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // For a refund the dialog names the cash balance without an amount.
        ServerRule.waitFor(() -> text(dialog.findViewById(R.id.pay_style)).equals("现金余额"));
        dialog.findViewById(R.id.btn).performClick();
        ServerRule.waitFor(() -> "保证金退还申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reloaded list has nothing ticked, so nothing is left to pay for
        ServerRule.waitFor(() -> "交纳保证金(0)".equals(text(activity.findViewById(R.id.bn))));

        WalletApi.Wallet wallet = walletOfTheUser();
        assertEquals("0", wallet.marginCars.get("1").getString("payCount"));
        // The 1000 moved back into cash, which started at 0; a delta of 0 makes the comparison
        // exact.
        assertEquals(1000, wallet.cash, 0);
        assertEquals("0.00", wallet.forgiftAmount);
        // the margin account's records show the money that left it
        assertEquals("3 -1000.00", wallet.records.get(0).getString("acctType") + " " + wallet.records.get(0).getString("amount"));
    }

    private WalletApi.Wallet walletOfTheUser() {
        // The wallet is looked up by the user id found from the phone number on each call, so it
        // is always the server's current object.
        return server.state().wallets.get(server.state().usersByPhone.get("13800001111").userId);
    }
}
