package com.zenraren.wuliudidi.czrestruct.ui.usercenter.transportroute;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.businessview.CalculatingDistanceAddressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RzCalculatingDistanceActivityTest {

    /** Types a place name, waits for the search list and picks the first place found (row 0 is "当前位置"). */
    private static void choose(CalculatingDistanceAddressView view, String name) throws Exception {
        view.getEt_address_detail().setText(name);
        final ListView list = view.getLv_address_select();
        ServerRule.waitFor(() -> view.getList().size() > 1);
        list.performItemClick(list, 1, 1);
    }

    @Test
    public void mileageIsTheStraightLineDistanceBetweenTheChosenPlaces() throws Exception {
        final RzCalculatingDistanceActivity activity = Robolectric.buildActivity(RzCalculatingDistanceActivity.class).setup().get();

        choose(activity.mPageBinding.addressviewStart, "杭州东站");
        choose(activity.mPageBinding.addressEnd, "义乌国际商贸城");
        assertEquals("义乌国际商贸城", activity.mPageBinding.addressEnd.getEt_address_detail().getText().toString());
        activity.mPageBinding.tvCalculate.performClick();

        // 杭州东站 (30.2906, 120.2126) to 义乌国际商贸城 (29.3300, 120.1050) in a straight line
        ServerRule.waitFor(() -> "107.32".equals(activity.mPageBinding.tvTotalkiometer.getText().toString()));
    }
}
