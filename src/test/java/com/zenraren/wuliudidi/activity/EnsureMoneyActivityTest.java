package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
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

import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class EnsureMoneyActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private EnsureMoneyActivity openWithTrucks() throws Exception {
        server.logIn("13800001111", "abc123");
        final EnsureMoneyActivity activity = Robolectric.buildActivity(EnsureMoneyActivity.class).setup().get();
        ServerRule.waitFor(() -> "3".equals(text(activity.findViewById(R.id.car_count))));
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View row(EnsureMoneyActivity activity, int position) {
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list)).getRefreshableView();
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsTheMarginOfEachTruck() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();

        assertEquals("0", text(activity.findViewById(R.id.tv_money)));
        assertEquals("5000", text(activity.findViewById(R.id.need_pay_count)));
        assertEquals("5000", text(activity.findViewById(R.id.no_pay_count)));
        View first = row(activity, 0);
        assertEquals("浙A12345", text(first.findViewById(R.id.tv_truck_card)));
        assertEquals("未交纳", text(first.findViewById(R.id.tv_pay_state)));
        assertEquals("应交3000 已交0", text(first.findViewById(R.id.tv_fee)));
    }

    @Test
    public void payingOneTruckFromTheCashBalanceEndsUnpaid() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();

        row(activity, 0).findViewById(R.id.tv_pay).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayEnsureMoneyItemDialog);
        ServerRule.waitFor(() -> text(dialog.findViewById(R.id.pay_style)).equals("现金余额(1280.50)"));
        assertEquals("3000", ((EditText) dialog.findViewById(R.id.pay_amount)).getText().toString());

        ((EditText) dialog.findViewById(R.id.pay_amount)).setText("1000");
        dialog.findViewById(R.id.btn).performClick();
        ServerRule.waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));

        WalletApi.Wallet wallet = walletOfTheUser();
        JSONObject truck = wallet.marginCars.get("9001");
        assertEquals("0", truck.getString("payCount"));
        assertEquals("0", truck.getString("status"));
        assertEquals("0.00", wallet.forgiftAmount);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void payingMoreThanTheBalanceIsRefusedOnTheScreen() throws Exception {
        EnsureMoneyActivity activity = openWithTrucks();

        row(activity, 1).findViewById(R.id.tv_pay).performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ServerRule.waitFor(() -> text(dialog.findViewById(R.id.pay_style)).startsWith("现金余额("));
        dialog.findViewById(R.id.btn).performClick();

        assertEquals("余额不足，请更换支付方式", text(dialog.findViewById(R.id.pay_style)));
    }

    private WalletApi.Wallet walletOfTheUser() {
        return server.state().wallets.get(server.state().usersByPhone.get("13800001111").userId);
    }
}
