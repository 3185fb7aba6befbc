package com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.adapter.BillListAdapter;
import com.zenraren.wuliudidi.czrestruct.model.BillListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RzBillListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private static int records(RzBillListActivity activity) {
        BillListAdapter adapter = (BillListAdapter) activity.mPageBinding.lvOrdertake.getAdapter();
        int count = 0;
        for (BillListBean.ListBean month : adapter.getList()) {
            count += month.getRecordList().size();
        }
        return count;
    }

    /** Scrolls to the end of the list, then a finger drags it up, as a user asks for the next page. */
    private static void pullUp(RzBillListActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.mPageBinding.mScrollview.scrollTo(0, activity.mPageBinding.mScrollview.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.mPageBinding.refreshlay;
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billListLoadsPageByPageUntilTheLastOne() throws Exception {
        server.logIn("13800001111", "abc123");
        final RzBillListActivity activity = Robolectric.buildActivity(RzBillListActivity.class).setup().get();
        ServerRule.waitFor(() -> records(activity) == 20);
        BillListAdapter adapter = (BillListAdapter) activity.mPageBinding.lvOrdertake.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getList().get(0).getIncome().matches("\\d+\\.\\d{2}"));

        pullUp(activity);
        ServerRule.waitFor(() -> records(activity) == 40);
        assertEquals("a month split across pages stays one row", 3, adapter.getCount());

        pullUp(activity);
        ServerRule.waitFor(() -> records(activity) == 45);
        assertEquals(3, adapter.getCount());
    }
}
