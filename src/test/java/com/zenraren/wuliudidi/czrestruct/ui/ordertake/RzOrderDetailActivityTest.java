package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.State;

/** The home tab's counts and list, and the three detail screens (ZCT waybill, supply-chain waybill, work order). */
@RunWith(RobolectricTestRunner.class)
public class RzOrderDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private State.User user;

    /** Logs in through the login screen, as a driver does. */
    @Before
    public void logIn() throws Exception {
        user = server.logIn("13800001111", "abc123");
    }

    /** A waybill this carrier took earlier with truck 浙G12345, waiting to be sent. */
    private void taken(String goodsId) {
        JSONObject goods = server.state().orders.goods.get(goodsId);
        JSONObject waybill = (JSONObject) goods.clone();
        waybill.put("userId", user.userId);
        waybill.put("truckId", "7");
        waybill.put("truckNumber", "浙G12345");
        waybill.put("receiptTime", "2026-12-17 09:30");
        waybill.put("status", "WAITING_TO_SEND");
        waybill.put("statusText", "等待发货");
        server.state().orders.waybills.put(goodsId, waybill);
        goods.put("status", "WAITING_TO_SEND");
    }

    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void homeCountsTheCarriersWaybillsAndListsThemBeforeNearbyGoods() throws Exception {
        taken("GY2001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().visible().get();
        RzNewOrderTakeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RzNewOrderTakeFragment) {
                home = (RzNewOrderTakeFragment) fragment;
            }
        }
        final RzNewOrderTakeFragment page = home;
        ServerRule.waitFor(() -> frame() && "1".equals(page.mPageBinding.headview.getTv_status_wait().getText().toString())
                && page.mPageBinding.lvOrdertake.getChildCount() > 0);

        assertEquals("0", page.mPageBinding.headview.getTv_status_onfinish().getText().toString());
        assertEquals("0", page.mPageBinding.headview.getTv_status_hasfinish().getText().toString());
        assertEquals(5, page.mPageBinding.lvOrdertake.getAdapter().getItemCount());
        View first = page.mPageBinding.lvOrdertake.getChildAt(0);
        assertTrue("the taken waybill shows its truck", findText(first, "浙G12345") != null);
        assertTrue(findText(first, "义乌钢材仓") != null);

        page.mPageBinding.headview.getLay_status_wait().performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(RzOrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("type", -1));
    }

    @Test
    public void zctWaybillDetailShowsItsFields() throws Exception {
        Intent intent = new Intent().putExtra("waybillId", "ZCT1001").putExtra("isCancel", "");
        RzOrderDetailActivity detail = Robolectric.buildActivity(RzOrderDetailActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> "ZCT1001".equals(detail.mPageBinding.myviewHead.getTv_order_number().getText().toString()));

        assertEquals("散装水泥32吨", detail.mPageBinding.myviewHead.getTv_goods_name().getText().toString());
        assertEquals("金华市 婺城区", detail.mPageBinding.myviewHead.getTv_place_start().getText().toString());
        assertEquals("杭州市 萧山区", detail.mPageBinding.myviewHead.getTv_place_end().getText().toString());
        assertEquals("￥2800.00", detail.mPageBinding.myviewHead.getTv_transport_fee().getText().toString());
        assertEquals("劳务2000.00 + 油费800.00 + 租赁0.00", detail.mPageBinding.myviewHead.getTv_fee_detail().getText().toString());
    }

    @Test
    public void takenSupplyChainWaybillShowsItWaitsForDispatch() throws Exception {
        taken("GY2001");
        Intent intent = new Intent().putExtra("waybillId", "GY2001").putExtra("isCancel", "");
        NewRzOrderDetailActivity detail = Robolectric.buildActivity(NewRzOrderDetailActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> detail.mPageBinding.getData() != null);

        assertEquals("您已成功接单！请等待派车", detail.mPageBinding.tvFixedviewTitle.getText().toString());
        assertEquals("螺纹钢", detail.mPageBinding.getData().getGoodsName());
        assertTrue(findText(detail.mPageBinding.getRoot(), "GY2001") != null);
    }

    @Test
    public void workOrderDetailShowsWhatIsLeftToCarry() throws Exception {
        Intent intent = new Intent().putExtra("waybillId", "GD3001").putExtra("isCancel", "");
        NewRzOrderGdDetailActivity detail = Robolectric.buildActivity(NewRzOrderGdDetailActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> detail.mPageBinding.getData() != null);

        assertEquals("GD3001", detail.mPageBinding.getData().getId());
        assertEquals("300", detail.mPageBinding.getData().getValuationValue());
        assertTrue(findText(detail.mPageBinding.getRoot(), "黄砂300吨") != null);
    }
}
