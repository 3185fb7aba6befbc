/*
 * Tests the wallet fragment, hosted either in the main screen or in a bare FragmentActivity. It
 * covers the balance formats and the nearby oil stations for a device location given as a system
 * property. It also covers header rows opening account screens that each list their own records,
 * and oil withdrawal depending on hasOilCard. An oil answer that arrives after the fragment is
 * removed must start nothing, and a logged-out wallet must show only the login prompt.
 * openWallet() commits the fragment at once and idles the main looper, so posted work has run
 * before any checks.
 */
package com.zenraren.wuliudidi.czrestruct.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.activity.CashAccountActivity;
import com.zenraren.wuliudidi.activity.ConsumeAccountActivity;
import com.zenraren.wuliudidi.activity.EnsureMoneyActivity;
import com.zenraren.wuliudidi.activity.OilAccountActivity;
import com.zenraren.wuliudidi.activity.OilCardWidtrawlActivity;
import com.zenraren.wuliudidi.activity.PaymentOrdersActivity;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivity;
import com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill.RzBillListActivityTest;
import com.zenraren.wuliudidi.model.NearByOilModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;

import server.State;
import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class RzWallletFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * commitNow attaches the fragment at once, and idle() runs what it posted, so the returned
     * host already holds the wallet views.
     */
    private FragmentActivity openWallet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RzWallletFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * The view with the given id must be a TextView, or the cast fails.
     */
    private static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void walletTabShowsTheBalancesAndTheStationsNearestTheDevice() throws Exception {
        State.User user = server.logIn("13800001111", "abc123");
        // the platform has paid into the accounts
        WalletApi.Wallet wallet = new WalletApi.Wallet();
        // The cash double 1280.50 shows as "1280.50元", and consume 320 shows as "320.00元". The oil
        // amount string shows unchanged, and the tyre balance, never set, shows "0.00".
        wallet.cash = 1280.50;
        wallet.consume = 320;
        wallet.oilAmount = "860.00";
        server.state().wallets.put(user.userId, wallet);
        // the device is in Nanjing, 1 km north of the 江宁 station
        String location = System.setProperty("wuliudidi.location", "118.8400,31.9620,江苏省,南京市,江宁区");
        try {
            RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicking meLy brings up the tab this test reads the wallet from, and idling again
            // lets the switch complete.
            main.mPageBinding.meLy.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            final Activity host = main;
            ServerRule.waitFor(() -> text(host, R.id.cash_account_container).equals("1280.50元"));

            assertEquals("320.00元", text(host, R.id.consume_account_rest_money_text));
            assertEquals("860.00", text(host, R.id.oil_rest_money_text));
            assertEquals("0.00", text(host, R.id.tyre_rest_money_text));
            assertEquals("南京市", text(host, R.id.city_text));

            final ListView list = ((PullToRefreshListView) host.findViewById(R.id.my_account_list)).getRefreshableView();
            // Position 0 is not a station: five stations plus that first row give six, and the
            // nearest station is at position 1.
            ServerRule.waitFor(() -> list.getAdapter().getCount() == 1 + 5);
            NearByOilModel nearest = (NearByOilModel) list.getAdapter().getItem(1);
            assertEquals("中石化江宁加油站", nearest.getName());
            // "1.0km" is the distance from the device location set above.
            assertEquals("1.0km", nearest.getDistance());
            assertEquals(View.GONE, host.findViewById(R.id.no_login_layout).getVisibility());
        } finally {
            if (location == null) {
                System.clearProperty("wuliudidi.location");
            } else {
                System.setProperty("wuliudidi.location", location);
            }
        }
    }

    @Test
    public void headerRowsOpenTheirScreens() throws Exception {
        final State.User user = server.logIn("13800001111", "abc123");
        final FragmentActivity host = openWallet();
        // The wallet record appears only after the fragment's first query, so the test waits for
        // it before adding records.
        ServerRule.waitFor(() -> server.state().wallets.get(user.userId) != null);
        WalletApi.Wallet wallet = server.state().wallets.get(user.userId);
        YearMonth month = YearMonth.now();
        // The records are added after the wallet is shown, and each account screen fetches them
        // when it is built.
        wallet.records.add(RzBillListActivityTest.record(month, "1", "1", "运费收入"));
        wallet.records.add(RzBillListActivityTest.record(month, "11", "3", "加油消费"));
        wallet.records.add(RzBillListActivityTest.record(month, "2", "3", "油卡加油"));

        // Each row gives the view to click, the screen class expected to start, its title, and its
        // listed record names. The trading-record row lists all three records in the order added.
        Object[][] rows = {
                {R.id.cash_account_container, CashAccountActivity.class, "现金账户", "[运费收入]"},
                {R.id.cash_consume_container, ConsumeAccountActivity.class, "消费账户", "[加油消费]"},
                {R.id.oil_card_container, OilAccountActivity.class, "油卡账户", "[油卡加油]"},
                {R.id.orders_list, PaymentOrdersActivity.class, "交易记录", "[运费收入, 加油消费, 油卡加油]"}};
        for (final Object[] row : rows) {
            host.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            final RzBillListActivity screen = Robolectric.buildActivity((Class<RzBillListActivity>) row[1], started).setup().get();
            ServerRule.waitFor(() -> row[3].equals(RzBillListActivityTest.names(screen).toString()));
            assertEquals(row[2], screen.mParentPageBinding.commonHeaderContainer.getTv_title().getText().toString());
        }

        // The tyre row opens a screen that is only checked by class, not built.
        host.findViewById(R.id.tyre_account_container).performClick();
        assertEquals(EnsureMoneyActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        host.findViewById(R.id.oil_extract_layout).performClick();
        // Without an oil card, the toast asks the user to have the transport supervisor add one,
        // and no screen opens.
        ServerRule.waitFor(() -> "请联系运输主管添加油卡!".equals(ShadowToast.getTextOfLatestToast()));
        // the transport supervisor adds an oil card
        wallet.hasOilCard = true;
        host.findViewById(R.id.oil_extract_layout).performClick();
        // Peeking leaves the queue alone until the withdrawal screen has been started by the
        // asynchronous check.
        ServerRule.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null && shadowOf(host).peekNextStartedActivity()
                .getComponent().getClassName().equals(OilCardWidtrawlActivity.class.getName()));
        final Activity oil = Robolectric.buildActivity(OilCardWidtrawlActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // a new account holds nothing
        ServerRule.waitFor(() -> "油卡余额：0.00元".equals(text(oil, R.id.oil_balance)));
    }

    @Test
    public void oilWithdrawalAnswerAfterLeavingTheWalletIsDropped() throws Exception {
        final State.User user = server.logIn("13800001111", "abc123");
        final FragmentActivity host = openWallet();
        // Waiting for the cash text makes sure the wallet record exists before hasOilCard is set
        // on it.
        ServerRule.waitFor(() -> "0.00元".equals(text(host, R.id.cash_account_container)));
        server.state().wallets.get(user.userId).hasOilCard = true;

        final View oilExtract = host.findViewById(R.id.oil_extract_layout);
        // The fragment is removed right after the click, before the oil answer arrives.
        oilExtract.performClick();
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        // The view turns clickable again once the answer is handled, so after this wait the answer
        // has arrived and has started nothing.
        ServerRule.waitFor(oilExtract::isClickable);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void loggedOutShowsTheLoginPrompt() {
        // No login happens in this test, so the wallet opens in its logged-out state.
        FragmentActivity host = openWallet();

        assertEquals(View.VISIBLE, host.findViewById(R.id.no_login_layout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.my_account_list).getVisibility());
        // The QR view may be GONE or INVISIBLE; either state passes.
        assertTrue(host.findViewById(R.id.wallet_qr).getVisibility() != View.VISIBLE);
    }
}
