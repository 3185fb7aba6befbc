/*
 * Opens the transport route screen for a waybill copied from goods entry ZCT1001 into the
 * logged-in user's waybills. It checks that the two rows show the sender and receiver details and
 * that the total distance is the straight line between their coordinates. An unknown id then shows
 * a toast saying the waybill does not exist. open() builds every intent with the same place, load
 * and taken-order extras.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import server.State;

@RunWith(RobolectricTestRunner.class)
public class RzTransportRouteActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private RzTransportRouteActivity open(String id) {
        Intent intent = new Intent()
                .putExtra("id", id)
                .putExtra("placeStart", "金华")
                .putExtra("placeEnd", "杭州")
                .putExtra("loadType", "水泥")
                .putExtra("hasTakeOrder", true);
        return Robolectric.buildActivity(RzTransportRouteActivity.class, intent).setup().get();
    }

    @Test
    public void routeShowsTheWaybillsPlacesAndTheirDistance() throws Exception {
        State.User user = server.logIn("13800001111", "abc123");
        // The goods entry is cloned, so putting userId changes only the waybill copy.
        JSONObject waybill = (JSONObject) server.state().orders.goods.get("ZCT1001").clone();
        // The userId ties the copy to the logged-in user.
        waybill.put("userId", user.userId);
        server.state().orders.waybills.put("ZCT1001", waybill);
        final RzTransportRouteActivity activity = open("ZCT1001");

        final ListView stops = activity.mPageBinding.lvTransportRoute;
        // The adapter is null until the route loads, so it is checked before its count.
        ServerRule.waitFor(() -> stops.getAdapter() != null && stops.getAdapter().getCount() == 2);
        // Row 0 holds the sender's detail and row 1 the receiver's, matching the order of the
        // stops.
        assertTrue(ServerRule.texts(stops.getAdapter().getView(0, null, stops)).contains(waybill.getString("senderDetail")));
        assertTrue(ServerRule.texts(stops.getAdapter().getView(1, null, stops)).contains(waybill.getString("receiverDetail")));
        // the straight line between the waybill's two places, as the AMap stand-in measures it
        final String km = String.format(Locale.US, "%.2f", Places.distance(
                new LatLonPoint(waybill.getDoubleValue("senderLat"), waybill.getDoubleValue("senderLng")),
                new LatLonPoint(waybill.getDoubleValue("receiverLat"), waybill.getDoubleValue("receiverLng"))) / 1000);
        ServerRule.waitFor(() -> km.equals(activity.mPageBinding.tvTotalDistance.getText().toString()));

        // The second screen gets no check of its own; only the latest toast is checked.
        open("W9999");
        ServerRule.waitFor(() -> "运单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
