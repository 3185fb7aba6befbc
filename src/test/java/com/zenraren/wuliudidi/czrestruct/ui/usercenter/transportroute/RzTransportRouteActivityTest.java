package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RzTransportRouteActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void routeShowsTheStopsAndTheStraightLineDistance() throws Exception {
        server.logIn("13800001111", "abc123");
        Intent intent = new Intent()
                .putExtra("id", "W1001")
                .putExtra("placeStart", "杭州")
                .putExtra("placeEnd", "义乌")
                .putExtra("loadType", "水泥")
                .putExtra("hasTakeOrder", true);
        final RzTransportRouteActivity activity = Robolectric.buildActivity(RzTransportRouteActivity.class, intent).setup().get();

        // 文三路 (30.2590, 120.1300) to 稠州北路 (29.3060, 120.0750) in a straight line
        ServerRule.waitFor(() -> "106.10".equals(activity.mPageBinding.tvTotalDistance.getText().toString()));
        assertEquals(2, activity.mPageBinding.lvTransportRoute.getAdapter().getCount());
    }
}
