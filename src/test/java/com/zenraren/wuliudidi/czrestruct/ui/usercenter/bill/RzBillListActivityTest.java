/*
 * Robolectric tests of the wallet bill list. records() logs in and seeds a wallet whose records
 * span the current month and the months before it. names() flattens the adapter's month rows into
 * record type names in display order, and pullUp() imitates the drag a user makes at the bottom of
 * the list to ask for another page. One test checks paging, including that a month split across
 * two pages stays a single row. The other checks the type filter's starting state, filtering by
 * 提现, and picking a month.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.adapter.BillListAdapter;
import com.zenraren.wuliudidi.czrestruct.model.BillListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.State;
import server.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class RzBillListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** The type names of the records the list shows, in order. */
    public static List<String> names(RzBillListActivity activity) {
        List<String> names = new ArrayList<>();
        // Each adapter entry is one month; its record list holds that month's records.
        for (BillListBean.ListBean month : ((BillListAdapter) activity.mPageBinding.lvOrdertake.getAdapter()).getList()) {
            for (BillListBean.ListBean.RecordListBean record : month.getRecordList()) {
                names.add(record.getTypeName());
            }
        }
        return names;
    }

    /** A trade record the platform kept (recordType 1 运费收入 is income, the others are spending). */
    public static JSONObject record(YearMonth month, String acctType, String recordType, String typeName) {
        JSONObject record = new JSONObject(true);
        record.put("yearMonth", month.toString());
        record.put("acctType", acctType);
        record.put("recordType", recordType);
        record.put("typeName", typeName);
        // The sign follows recordType: "1" gives +100.00, and any other value gives -100.00.
        record.put("amount", ("1".equals(recordType) ? "+" : "-") + "100.00");
        // createTime is the month text followed by -01 08:00, the first day of that month.
        record.put("createTime", month + "-01 08:00");
        return record;
    }

    /** perMonth records in this month and in each month before it, 运费收入 and 提现 in turn. */
    private void records(int... perMonth) throws Exception {
        State.User user = server.logIn("13800001111", "abc123");
        WalletApi.Wallet wallet = new WalletApi.Wallet();
        YearMonth month = YearMonth.now();
        for (int count : perMonth) {
            for (int i = 0; i < count; i++) {
                // Within a month the records alternate, starting with income: records(2, 2) gives
                // 运费收入 then 提现 in this month, and the same pair in the previous month.
                wallet.records.add(i % 2 == 0 ? record(month, "1", "1", "运费收入") : record(month, "1", "2", "提现"));
            }
            // Each further argument steps one month back.
            month = month.minusMonths(1);
        }
        server.state().wallets.put(user.userId, wallet);
    }

    /** Scrolls to the end of the list, then a finger drags it up, as a user asks for the next page. */
    private static void pullUp(RzBillListActivity activity) {
        // Advances the main looper's clock by a second so that delayed work runs before the
        // scroll.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Scrolling by the content's full height puts the view at its bottom, where the pull-up
        // gesture takes effect.
        activity.mPageBinding.mScrollview.scrollTo(0, activity.mPageBinding.mScrollview.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.mPageBinding.refreshlay;
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge and moves up in ten steps of 60 px, 10 ms
        // apart, 600 px in all, before the finger lifts.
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
        // 45 records in all: 15 in each of three months.
        records(15, 15, 15);
        final RzBillListActivity activity = Robolectric.buildActivity(RzBillListActivity.class).setup().get();
        // The first page holds 20 records: all 15 of this month and 5 of last month, so the list
        // has two month rows.
        ServerRule.waitFor(() -> names(activity).size() == 20);
        BillListAdapter adapter = (BillListAdapter) activity.mPageBinding.lvOrdertake.getAdapter();
        assertEquals(2, adapter.getCount());
        // A month's income is expected as digits with exactly two decimals.
        assertTrue(adapter.getList().get(0).getIncome().matches("\\d+\\.\\d{2}"));

        pullUp(activity);
        // The second page adds 20 more: last month's other 10, which join its existing row, and 10
        // of the third month, which add a new row.
        ServerRule.waitFor(() -> names(activity).size() == 40);
        assertEquals("a month split across pages stays one row", 3, adapter.getCount());

        pullUp(activity);
        // The last page brings the remaining 5, all in the third month, so the row count stays at
        // 3.
        ServerRule.waitFor(() -> names(activity).size() == 45);
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void typeFilterStartsUnsetAndTheMonthPickerSendsTheMonthItShows() throws Exception {
        // Two records in each of two months: four in all, two of each type.
        records(2, 2);
        final RzBillListActivity activity = Robolectric.buildActivity(RzBillListActivity.class).setup().get();
        ServerRule.waitFor(() -> names(activity).size() == 4);
        final View grid = activity.mPageBinding.gridView;

        activity.mPageBinding.layBillType.performClick();
        ServerRule.waitFor(() -> ServerRule.findText(grid, "提现") != null);
        // sdk_light_grey is the colour the grid gives an unselected type.
        assertEquals("no type is chosen before a tap", activity.getResources().getColor(R.color.sdk_light_grey),
                ServerRule.findText(grid, "运费收入").getCurrentTextColor());
        ServerRule.findText(grid, "提现").performClick();
        // One 提现 in each month matches the filter, so two names remain.
        ServerRule.waitFor(() -> names(activity).equals(Arrays.asList("提现", "提现")));

        activity.mPageBinding.layMonth.performClick();
        ServerRule.waitFor(() -> ServerRule.findText(grid, "更多") != null);
        // 更多 in the month grid opens a picker dialog, and its tv_commit accepts the month the
        // picker shows.
        ServerRule.findText(grid, "更多").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        // With the 提现 filter still set and the current month chosen, only one record is left.
        ServerRule.waitFor(() -> names(activity).size() == 1);
        assertEquals(YearMonth.now().toString(), activity.mPageBinding.tvMonth.getText().toString());
    }
}
