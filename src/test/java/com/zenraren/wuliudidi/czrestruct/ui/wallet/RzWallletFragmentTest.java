package com.zenraren.wuliudidi.czrestruct.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.activity.EnsureMoneyActivity;
import com.zenraren.wuliudidi.model.NearByOilModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RzWallletFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private FragmentActivity openWallet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RzWallletFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void walletTabShowsTheBalancesAndTheNearestStations() throws Exception {
        server.logIn("13800001111", "abc123");
        final FragmentActivity host = openWallet();
        ServerRule.waitFor(() -> text(host, R.id.cash_account_container).equals("1280.50元"));

        assertEquals("320.00元", text(host, R.id.consume_account_rest_money_text));
        assertEquals("860.00", text(host, R.id.oil_rest_money_text));
        assertEquals("0.00", text(host, R.id.tyre_rest_money_text));

        final ListView list = ((PullToRefreshListView) host.findViewById(R.id.my_account_list)).getRefreshableView();
        ServerRule.waitFor(() -> list.getAdapter().getCount() == 1 + 5);
        NearByOilModel nearest = (NearByOilModel) list.getAdapter().getItem(1);
        assertEquals("壳牌滨江加油站", nearest.getName());
        assertEquals(View.GONE, host.findViewById(R.id.no_login_layout).getVisibility());
    }

    @Test
    public void headerRowsOpenTheirScreens() throws Exception {
        server.logIn("13800001111", "abc123");
        final FragmentActivity host = openWallet();

        host.findViewById(R.id.tyre_account_container).performClick();
        assertEquals(EnsureMoneyActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        host.findViewById(R.id.oil_extract_layout).performClick();
        ServerRule.waitFor(() -> "请联系运输主管添加油卡!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutShowsTheLoginPrompt() {
        FragmentActivity host = openWallet();

        assertEquals(View.VISIBLE, host.findViewById(R.id.no_login_layout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.my_account_list).getVisibility());
        assertTrue(host.findViewById(R.id.wallet_qr).getVisibility() != View.VISIBLE);
    }
}
