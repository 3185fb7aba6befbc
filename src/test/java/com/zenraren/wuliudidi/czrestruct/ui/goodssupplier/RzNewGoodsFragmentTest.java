/*
 * Drives the goods tab of the main screen against the test server's goods list, which shows five
 * cards at first. The tests cover the listing, the filters by type, by start place and by
 * sub-company, taking a waybill, and bidding on a work order through the receipt dialog. Each test
 * opens RzMainActivity, switches tabs with openGoods, then polls with ServerRule.waitFor. Where
 * rows must exist as views, frame() comes first in the condition so every poll also moves the
 * looper clock. Assertions check the adapter's data, the laid-out rows and the server's state
 * maps.
 */
package com.zenraren.wuliudidi.czrestruct.ui.goodssupplier;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.dialog.ReceiptDialog;
import com.zenraren.wuliudidi.czrestruct.model.GoodsItemBean;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzOrderListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.State;

/** The goods tab: the goods shippers posted, their filters, and taking one. */
@RunWith(RobolectricTestRunner.class)
public class RzNewGoodsFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private State.User user;

    /** Logs in through the login screen, as a driver does. */
    @Before
    public void logIn() throws Exception {
        user = server.logIn("13800001111", "abc123");
    }

    /**
     * Clicks the tab, then idles the main looper so the fragment transaction runs before the
     * fragment manager is searched. Fails the test if no goods fragment was added.
     */
    private RzNewGoodsFragment openGoods(RzMainActivity main) {
        main.mPageBinding.yushouLy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RzNewGoodsFragment) {
                return (RzNewGoodsFragment) fragment;
            }
        }
        throw new AssertionError("no goods tab");
    }

    /** Lets the main looper's clock run a frame, so new rows get laid out. */
    private static boolean frame() {
        // Returns true only so it can be chained with && inside waitFor conditions, where it runs
        // on every poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static RecyclerView.Adapter<?> cards(RzNewGoodsFragment goods) {
        return goods.mPageBinding.lvOrdertake.getAdapter();
    }

    /**
     * Reads the bean behind a position from the quick adapter's data, which does not depend on
     * that row being laid out.
     */
    private static GoodsItemBean card(RzNewGoodsFragment goods, int position) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<GoodsItemBean, ?>) cards(goods)).getData().get(position);
    }

    @Test
    public void listsThePostedGoodsAndFiltersThemByType() throws Exception {
        // visible() attaches the window, so the RecyclerView lays out child views that findText
        // can search.
        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
        RzNewGoodsFragment goods = openGoods(main);
        ServerRule.waitFor(() -> frame() && cards(goods).getItemCount() == 5 && goods.mPageBinding.lvOrdertake.getChildCount() > 0);

        assertEquals("GY2002", card(goods, 0).getId());
        View first = goods.mPageBinding.lvOrdertake.getChildAt(0);
        assertTrue(findText(first, "江宁水泥厂") != null);
        assertTrue(findText(first, "袋装水泥 33吨") != null);
        assertTrue(findText(first, "￥3400元/车") != null);

        // The type tab opens a picker panel whose grid fills in later. Choosing 水泥 refilters the
        // list to two cards, with GY2002 still first.
        goods.mPageBinding.tvTrunk.performClick();
        ServerRule.waitFor(() -> goods.mPageBinding.layTruckSelectDialog.getVisibility() == View.VISIBLE);
        ServerRule.waitFor(() -> frame() && findText(goods.mPageBinding.gvTrunkLength, "水泥") != null);
        findText(goods.mPageBinding.gvTrunkLength, "水泥").performClick();
        ServerRule.waitFor(() -> cards(goods).getItemCount() == 2);

        assertEquals("水泥", goods.mPageBinding.tvTrunk.getTextView().getText().toString());
        assertEquals("GY2002", card(goods, 0).getId());
        assertEquals("ZCT1001", card(goods, 1).getId());
    }

    @Test
    public void placeFilterKeepsGoodsFromThatPlace() throws Exception {
        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
        RzNewGoodsFragment goods = openGoods(main);
        // Only adapter data is checked here, so no frame is needed while polling.
        ServerRule.waitFor(() -> cards(goods).getItemCount() == 5);

        goods.mPageBinding.tvPlaceStart.performClick();
        // The picker activity is not run. Its answer is fed straight to onActivityResult with
        // result code 2 and an "address" extra, the code and key RzPlaceStartActivityTest shows
        // the picker returning for a place.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(RzPlaceStartActivity.class.getName(), pick.getComponent().getClassName());
        goods.onActivityResult(0, 2, new Intent().putExtra("address", "金华市"));
        ServerRule.waitFor(() -> cards(goods).getItemCount() == 3);

        assertEquals("金华市", goods.mPageBinding.tvPlaceStart.getTextView().getText().toString());
        // measured to wrap its content, the tab takes the size of its text and icon
        View tab = goods.mPageBinding.tvPlaceStart;
        tab.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Under an AT_MOST 1000 spec, a width strictly between 0 and 1000 shows that the tab wraps
        // its content and does not fill the limit.
        assertTrue(tab.getMeasuredWidth() > 0 && tab.getMeasuredWidth() < 1000 && tab.getMeasuredHeight() > 0);
        for (int i = 0; i < 3; i++) {
            assertEquals("金华市", card(goods, i).getSenderAddressCity());
        }
        // Filtering also records the place in the user's address history with a prefix. The place
        // picker test shows that prefix selecting which history entries appear for the type it was
        // opened with.
        assertTrue(server.state().orders.addressHistory.get(user.userId).contains("0:金华市"));

        // a sub-company stands for its district (华东物流分公司: 婺城区)
        goods.onActivityResult(0, 3, new Intent().putExtra("company", server.state().trucks.subCompanies.getString(0)));
        ServerRule.waitFor(() -> cards(goods).getItemCount() == 2);
        assertEquals("婺城区", card(goods, 0).getSenderAddressDistrict());
        assertEquals("婺城区", card(goods, 1).getSenderAddressDistrict());
    }

    @Test
    public void takingAWaybillMakesItTheCarriersWaitingToBeSent() throws Exception {
        // Sets the user up as certified with a truck. Its plate, 浙G12345, is what the confirm
        // dialog and the waybill show below.
        server.certifiedWithATruck(user);
        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
        RzNewGoodsFragment goods = openGoods(main);
        ServerRule.waitFor(() -> frame() && cards(goods).getItemCount() == 5 && goods.mPageBinding.lvOrdertake.getChildCount() > 0);
        assertEquals("GY2002", card(goods, 0).getId());

        // Presses the take button on the first row, which is GY2002.
        goods.mPageBinding.lvOrdertake.getChildAt(0).findViewById(R.id.iv_take_order_commit).performClick();
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("南京市", ((TextView) confirm.findViewById(R.id.tv_place_start)).getText().toString());
        assertTrue(findText(confirm.getWindow().getDecorView(), "浙G12345") != null);
        // Confirming makes the server store a waybill keyed by the goods id. The list then drops
        // the taken card, going from 5 cards to 4.
        confirm.findViewById(R.id.tv_confirm).performClick();

        ServerRule.waitFor(() -> server.state().orders.waybills.containsKey("GY2002") && cards(goods).getItemCount() == 4);
        JSONObject waybill = server.state().orders.waybills.get("GY2002");
        assertEquals("WAITING_TO_SEND", waybill.getString("status"));
        assertEquals("浙G12345", waybill.getString("truckNumber"));
        assertEquals(user.userId, waybill.getString("userId"));
        // A further dialog follows the confirmation. Comparing against confirm makes sure it is a
        // new one.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());

        // the waybill is listed among the carrier's orders to be confirmed, with its new status
        RzOrderListActivity orders = Robolectric.buildActivity(RzOrderListActivity.class,
                new Intent().putExtra("type", 0)).setup().visible().get();
        ServerRule.waitFor(() -> frame() && findText(orders.mPageBinding.lvOrdertake, "等待发货") != null);
        assertTrue(findText(orders.mPageBinding.lvOrdertake, "车辆：浙G12345") != null);
        assertTrue(findText(orders.mPageBinding.lvOrdertake, "袋装水泥 33吨") != null);
    }

    @Test
    public void biddingOnAWorkOrderMakesAWaybillForTheTruck() throws Exception {
        server.certifiedWithATruck(user);
        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
        RzNewGoodsFragment goods = openGoods(main);
        ServerRule.waitFor(() -> frame() && cards(goods).getItemCount() == 5);
        assertEquals("GD3001", card(goods, 2).getId());
        // GD3001 sits third and may not be bound yet, so the list scrolls there and waits for its
        // view holder.
        goods.mPageBinding.lvOrdertake.scrollToPosition(2);
        ServerRule.waitFor(() -> frame() && goods.mPageBinding.lvOrdertake.findViewHolderForAdapterPosition(2) != null);

        goods.mPageBinding.lvOrdertake.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_take_order_commit).performClick();
        // The receipt dialog is a fragment that fills its list asynchronously. The wait requires
        // exactly one row before clicking it.
        ServerRule.waitFor(() -> frame() && receipt(main) != null && receipt(main).getView() != null
                && ((RecyclerView) receipt(main).getView().findViewById(R.id.recycler_view)).getChildCount() == 1);
        View dialog = receipt(main).getView();
        assertTrue(findText(dialog, "85元/吨") != null);
        ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ((EditText) dialog.findViewById(R.id.dialog_receipt_num)).setText("30");
        // Bids 30 on the one listed option.
        dialog.findViewById(R.id.tv_commit).performClick();

        ServerRule.waitFor(() -> server.state().orders.waybills.containsKey("GYW0001"));
        JSONObject waybill = server.state().orders.waybills.get("GYW0001");
        assertEquals("GONGYING_WAYBILL", waybill.getString("type"));
        assertEquals("30", waybill.getString("valuationValue"));
        assertEquals("浙G12345", waybill.getString("truckNumber"));
        // After the bid, the server shows GD3001 with 270 remaining, and a new waybill GYW0001
        // carries the bid value 30.
        assertEquals("270", server.state().orders.goods.get("GD3001").getString("remaining"));
        ServerRule.waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns null while the dialog is not yet added, so the polling condition can retry instead
     * of failing.
     */
    private static ReceiptDialog receipt(RzMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReceiptDialog) {
                return (ReceiptDialog) fragment;
            }
        }
        return null;
    }
}
