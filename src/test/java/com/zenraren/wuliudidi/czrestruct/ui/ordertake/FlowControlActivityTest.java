package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Flow control (cargo photos of a truck's cement orders) and one car one comment (their evaluation). */
@RunWith(RobolectricTestRunner.class)
public class FlowControlActivityTest {

    private static final String CAR_NO = "浙G12345";

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.logIn("13800001111", "abc123");
    }

    private static RecyclerView listOf(Fragment fragment) {
        return ((UploadCargoPhotosListFragment) fragment).mPageBinding.recyclerview;
    }

    @Test
    public void listsTheTrucksCementOrdersAndOpensTheUploadOfOneToDo() throws Exception {
        Intent intent = new Intent().putExtra("carNo", CAR_NO);
        FlowControlActivity activity = Robolectric.buildActivity(FlowControlActivity.class, intent).setup().visible().get();
        Fragment unloading = activity.getSupportFragmentManager().getFragments().get(0);
        ServerRule.waitFor(() -> listOf(unloading).getAdapter().getItemCount() == 2 && listOf(unloading).getChildCount() == 2);

        View first = listOf(unloading).getChildAt(0);
        assertTrue(texts(first).contains("金华建工"));
        assertTrue(texts(first).contains("P.O42.5水泥"));
        first.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadCargoPhotoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SN20261201001", started.getStringExtra("OSN"));
    }

    @Test
    public void evaluatingAnOrderStoresTheChosenLevels() throws Exception {
        Intent intent = new Intent().putExtra("carNo", CAR_NO);
        OneCarOneCommentActivity activity = Robolectric.buildActivity(OneCarOneCommentActivity.class, intent).setup().visible().get();
        Fragment list = activity.getSupportFragmentManager().getFragments().get(0);
        ServerRule.waitFor(() -> listOf(list).getChildCount() == 2);
        assertTrue(texts(listOf(list).getChildAt(1)).contains("李主任"));
        listOf(list).getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationDetailActivity.class.getName(), started.getComponent().getClassName());
        EvaluationDetailActivity detail = Robolectric.buildActivity(EvaluationDetailActivity.class, started).setup().get();
        ServerRule.waitFor(() -> detail.mPageBinding.evalLayout.getChildCount() == 3);
        assertTrue(texts(detail.mPageBinding.evalLayout).contains("准时送达"));

        int[] choices = {R.id.eval_detail_four, R.id.eval_detail_third, R.id.eval_detail_four};
        for (int i = 0; i < choices.length; i++) {
            ((RadioGroup) detail.mPageBinding.evalLayout.getChildAt(i).findViewById(R.id.eval_detail_group)).check(choices[i]);
        }
        detail.mPageBinding.evalCommitBtn.performClick();
        ServerRule.waitFor(detail::isFinishing);

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        JSONObject order = server.state().orders.cementOrders.get("SN20261202002");
        assertEquals("4,3,4", order.getString("score"));
        assertNotNull(order.getString("driverPhone"));
    }
}
