/*
 * Picks a start and an end place through the address views' search. It then checks that the
 * calculated mileage equals the straight-line distance between the two picked coordinates, in km
 * with two decimals. No server rule is used.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.model.AddressSelectBean;
import com.zenraren.wuliudidi.czrestruct.businessview.CalculatingDistanceAddressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RzCalculatingDistanceActivityTest {

    /** Types a place name, waits for the search list and picks the first place found (row 0 is "当前位置"). */
    private static LatLonPoint choose(CalculatingDistanceAddressView view, String name) throws Exception {
        view.getEt_address_detail().setText(name);
        final ListView list = view.getLv_address_select();
        // Row 0 is always the current-location entry, so a size above 1 means search results have
        // arrived.
        ServerRule.waitFor(() -> view.getList().size() > 1);
        AddressSelectBean place = view.getList().get(1);
        // Clicks position 1 with id 1, the first real search result.
        list.performItemClick(list, 1, 1);
        // The coordinates are taken from the bean itself, so the expected distance uses exactly
        // what the screen selected.
        return new LatLonPoint(place.getLat(), place.getLng());
    }

    @Test
    public void mileageIsTheStraightLineDistanceBetweenTheChosenPlaces() throws Exception {
        final RzCalculatingDistanceActivity activity = Robolectric.buildActivity(RzCalculatingDistanceActivity.class).setup().get();

        LatLonPoint start = choose(activity.mPageBinding.addressviewStart, "杭州东站");
        LatLonPoint end = choose(activity.mPageBinding.addressEnd, "义乌国际商贸城");
        assertEquals("义乌国际商贸城", activity.mPageBinding.addressEnd.getEt_address_detail().getText().toString());
        activity.mPageBinding.tvCalculate.performClick();

        // the straight line between the chosen places, as the AMap stand-in measures it
        final String km = String.format(Locale.US, "%.2f", Places.distance(start, end) / 1000);
        ServerRule.waitFor(() -> km.equals(activity.mPageBinding.tvTotalkiometer.getText().toString()));
    }
}
