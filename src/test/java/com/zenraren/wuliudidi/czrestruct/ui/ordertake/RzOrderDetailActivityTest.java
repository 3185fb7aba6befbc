/*
 * Covers the home tab of RzMainActivity and the ZCT, supply-chain and work-order detail screens
 * against the ServerRule server, logged in as one carrier. The taken helper copies one of the
 * server's goods into a waybill owned by that carrier, so list and detail screens find it. The
 * frame helper advances the main looper by 20 ms, so that inside waitFor's polling the
 * asynchronous responses, posted work and layout get to run. The home test also sets the
 * wuliudidi.location system property and restores the previous value in finally, so later tests do
 * not inherit it.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail.RzUploadImageDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import okhttp3.OkHttpClient;

import server.State;

/** The home tab's counts and list, and the three detail screens (ZCT waybill, supply-chain waybill, work order). */
@RunWith(RobolectricTestRunner.class)
public class RzOrderDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Set before each test; taken stamps its userId on waybills and certifiedWithATruck receives
     * it.
     */
    private State.User user;

    /** Logs in through the login screen, as a driver does. */
    @Before
    public void logIn() throws Exception {
        user = server.logIn("13800001111", "abc123");
    }

    /** A waybill this carrier took earlier with truck 浙G12345, waiting to be sent. */
    private void taken(String goodsId) {
        // The goods id must already exist in server state; otherwise get returns null and the
        // clone below throws a NullPointerException.
        JSONObject goods = server.state().orders.goods.get(goodsId);
        // The clone lets the waybill carry its own owner, truck and status fields while the goods
        // entry stays in place.
        JSONObject waybill = (JSONObject) goods.clone();
        waybill.put("userId", user.userId);
        waybill.put("truckId", "7");
        waybill.put("truckNumber", "浙G12345");
        waybill.put("receiptTime", "2026-12-17 09:30");
        waybill.put("status", "WAITING_TO_SEND");
        waybill.put("statusText", "等待发货");
        server.state().orders.waybills.put(goodsId, waybill);
        // The goods entry gets the same WAITING_TO_SEND status as the waybill made from it.
        goods.put("status", "WAITING_TO_SEND");
    }

    /**
     * Always returns true so it can head an && chain inside waitFor: every poll first idles the
     * looper for 20 ms, then evaluates the real condition.
     */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void homeCountsTheCarriersWaybillsAndListsThemBeforeNearbyGoods() throws Exception {
        taken("GY2001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // at 婺城砂场 (GD3001); the latitude sent as the longitude would make 江宁 (GY2002) the nearest
        String location = System.setProperty("wuliudidi.location", "119.62,29.06");
        RzMainActivity main;
        RzNewOrderTakeFragment home = null;
        try {
            main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
            // The scan keeps the last RzNewOrderTakeFragment found; if there is none, home stays
            // null and the waits below throw.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RzNewOrderTakeFragment) {
                    home = (RzNewOrderTakeFragment) fragment;
                }
            }
            // Lambdas need effectively final variables, and home and main are assigned inside the
            // try, so they are copied into final locals.
            final RzNewOrderTakeFragment loading = home;
            // the page loads once before the fix and once on it, and either answer may come last
            OkHttpClient client = ReflectionHelpers.getField(DidiApp.getHttpManager(), "client");
            // The first wait needs a nonzero latitude and no running OkHttp call (the client is
            // read by reflection from the app's HTTP manager). Because autoRefresh is the last
            // term of the chain, it is only tried once both hold, and it is retried on each poll
            // until it returns true.
            final RzMainActivity located = main;
            // so once both are in, the driver pulls the list down
            ServerRule.waitFor(() -> frame() && located.getLatitude() != 0 && client.dispatcher().runningCallsCount() == 0
                    && loading.mPageBinding.refreshlay.autoRefresh());
            // the nearest goods to the fix follow the carrier's own waybill
            ServerRule.waitFor(() -> frame() && "1".equals(loading.mPageBinding.headview.getTv_status_wait().getText().toString())
                    && loading.mPageBinding.lvOrdertake.getChildCount() > 1
                    && findText(loading.mPageBinding.lvOrdertake.getChildAt(1), "婺城砂场") != null);
        } finally {
            // location holds what System.setProperty returned, which is the property's earlier
            // value or null, so the property is either cleared or put back.
            if (location == null) {
                System.clearProperty("wuliudidi.location");
            } else {
                System.setProperty("wuliudidi.location", location);
            }
        }
        final RzNewOrderTakeFragment page = home;

        // Only the waiting count reflects the single taken waybill; the in-progress and finished
        // counts stay "0".
        assertEquals("0", page.mPageBinding.headview.getTv_status_onfinish().getText().toString());
        assertEquals("0", page.mPageBinding.headview.getTv_status_hasfinish().getText().toString());
        // The adapter holds five items in all, while the findText checks look only at the laid-out
        // children.
        assertEquals(5, page.mPageBinding.lvOrdertake.getAdapter().getItemCount());
        View first = page.mPageBinding.lvOrdertake.getChildAt(0);
        assertTrue("the taken waybill shows its truck", findText(first, "浙G12345") != null);
        assertTrue(findText(first, "义乌钢材仓") != null);

        // Tapping the waiting count opens RzOrderListActivity with type 0, the same list the
        // pick-up-number test builds directly.
        page.mPageBinding.headview.getLay_status_wait().performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(RzOrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("type", -1));
    }

    private RzOrderDetailActivity zctDetail(String waybillId) throws Exception {
        Intent intent = new Intent().putExtra("waybillId", waybillId).putExtra("isCancel", "");
        RzOrderDetailActivity detail = Robolectric.buildActivity(RzOrderDetailActivity.class, intent).setup().visible().get();
        // The header's order number matching the id shows that the detail response has been bound;
        // frame keeps the looper moving while polling.
        ServerRule.waitFor(() -> frame() && waybillId.equals(detail.mPageBinding.myviewHead.getTv_order_number().getText().toString()));
        return detail;
    }

    @Test
    public void zctWaybillDetailShowsItsFields() throws Exception {
        RzOrderDetailActivity detail = zctDetail("ZCT1001");
        // A nonzero width needs a laid-out window, which is why zctDetail calls visible().
        assertTrue("the number is laid out", detail.mPageBinding.myviewHead.getTv_order_number().getWidth() > 0);

        assertEquals("散装水泥32吨", detail.mPageBinding.myviewHead.getTv_goods_name().getText().toString());
        assertEquals("金华市 婺城区", detail.mPageBinding.myviewHead.getTv_place_start().getText().toString());
        assertEquals("杭州市 萧山区", detail.mPageBinding.myviewHead.getTv_place_end().getText().toString());
        assertEquals("￥2800.00", detail.mPageBinding.myviewHead.getTv_transport_fee().getText().toString());
        // The parts add up to the total above: 2000.00 + 800.00 + 0.00 = 2800.00.
        assertEquals("劳务2000.00 + 油费800.00 + 租赁0.00", detail.mPageBinding.myviewHead.getTv_fee_detail().getText().toString());
    }

    @Test
    public void takingAZctWaybillFromItsDetailShowsItTaken() throws Exception {
        server.certifiedWithATruck(user);
        RzOrderDetailActivity detail = zctDetail("ZCT1001");
        assertEquals(View.VISIBLE, detail.mPageBinding.layAgreement.getVisibility());

        // The second bottom-menu button starts taking the order; the confirmation dialog appears
        // asynchronously, hence the wait before tv_confirm is clicked.
        detail.mPageBinding.myviewBottomMenu.getTv_commot_two().performClick();
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ServerRule.waitFor(() -> "您已成功接单！".equals(detail.mPageBinding.tvFixedviewTitle.getText().toString()));
        // Once the order is taken, the agreement row that was visible before the tap is hidden.
        assertEquals(View.GONE, detail.mPageBinding.layAgreement.getVisibility());
    }

    @Test
    public void ordersToConfirmShowOnlyTheirOwnPickUpNumber() throws Exception {
        taken("ZCT1001");
        taken("GY2001");
        RzOrderListActivity list = Robolectric.buildActivity(RzOrderListActivity.class,
                new Intent().putExtra("type", 0)).setup().visible().get();
        ServerRule.waitFor(() -> frame() && findText(list.mPageBinding.lvOrdertake, "义乌钢材仓") != null);
        // With limit -1, split keeps trailing empty strings, so N occurrences give N+1 pieces; for
        // example "aTHb" split on "TH" gives two pieces. The expected 2 therefore means the
        // pick-up number appears exactly once across both rows.
        assertEquals("提货单号 TH20261201 on the ZCT row only", 2, texts(list.mPageBinding.lvOrdertake).split("TH20261201", -1).length);
    }

    @Test
    public void takenWaybillOpensItsReceiptAndRefusesASecondExceptionReport() throws Exception {
        taken("ZCT1001");
        // Status TRANSPORT is set so that the receipt and exception tools act on this waybill.
        server.state().orders.waybills.get("ZCT1001").put("status", "TRANSPORT");
        // fastjson's JSONObject(true) keeps keys in insertion order.
        JSONObject receipt = new JSONObject(true);
        receipt.put("id", "R1");
        receipt.put("waybillId", "ZCT1001");
        receipt.put("pic1", server.picture("p1"));
        // The receipt is stored under id R1, and the detail screen is expected to pass that id in
        // the waybillId extra.
        server.state().uploads.receipts.put("R1", receipt);
        JSONObject report = new JSONObject(true);
        report.put("waybillId", "ZCT1001");
        // An existing report for ZCT1001 makes the exception tool answer with a toast instead of
        // opening a screen.
        server.state().uploads.exceptionReports.add(report);
        RzOrderDetailActivity detail = zctDetail("ZCT1001");

        detail.mPageBinding.myviewConvenitentTool.getTv_receipt().performClick();
        // peekNextStartedActivity does not consume the intent, so the wait can poll it, and
        // getNextStartedActivity then takes it.
        ServerRule.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent shown = shadowOf(detail).getNextStartedActivity();
        assertEquals(RzUploadImageDetailsActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("R1", shown.getStringExtra("waybillId"));

        detail.mPageBinding.myviewConvenitentTool.getTv_exception().performClick();
        assertEquals("您已上报过异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waybillWithNothingLeftToCarryOpensItsDetail() throws Exception {
        taken("ZCT1001");
        server.state().orders.waybills.get("ZCT1001").put("status", "NO_REMAINING");
        RzOrderDetailActivity detail = zctDetail("ZCT1001");
        // With nothing left to carry, the fixed-view title is expected to stay empty.
        assertEquals("", detail.mPageBinding.tvFixedviewTitle.getText().toString());
    }

    @Test
    public void takenSupplyChainWaybillShowsItWaitsForDispatch() throws Exception {
        taken("GY2002");
        Intent intent = new Intent().putExtra("waybillId", "GY2002").putExtra("isCancel", "");
        NewRzOrderDetailActivity detail = Robolectric.buildActivity(NewRzOrderDetailActivity.class, intent).setup().get();
        // Without visible(), the test waits on the data binding's bound item instead of laid-out
        // views.
        ServerRule.waitFor(() -> detail.mPageBinding.getData() != null);

        assertEquals("您已成功接单！请等待派车", detail.mPageBinding.tvFixedviewTitle.getText().toString());
        assertEquals("袋装水泥", detail.mPageBinding.getData().getGoodsName());
        // With no alias, the receiver address shows as the city and district separated by a space.
        assertTrue("no alias: city and district", findText(detail.mPageBinding.getRoot(), "杭州市 萧山区") != null);
        assertEquals("托运单号\nGY2002\n", texts(detail.mPageBinding.orderDetailTydh));
    }

    @Test
    public void workOrderDetailShowsWhatIsLeftToCarry() throws Exception {
        // Removing the alias makes the address fall back to the city and district, which are
        // asserted below as one string with no space.
        server.state().orders.goods.get("GD3001").remove("receiverAddressAlias");
        Intent intent = new Intent().putExtra("waybillId", "GD3001").putExtra("isCancel", "");
        NewRzOrderGdDetailActivity detail = Robolectric.buildActivity(NewRzOrderGdDetailActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> detail.mPageBinding.getData() != null);

        assertEquals("GD3001", detail.mPageBinding.getData().getId());
        assertEquals("300", detail.mPageBinding.getData().getValuationValue());
        assertTrue(findText(detail.mPageBinding.getRoot(), "黄砂300吨") != null);
        assertEquals("no alias: city and district alone", "苏州市昆山市", detail.mPageBinding.getData().getReceiverAddress());
    }
}
