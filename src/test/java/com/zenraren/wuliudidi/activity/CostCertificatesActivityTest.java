/*
 * Tests CostCertificatesActivity against the server that ServerRule starts. Before each test, a
 * user logs in and fee record C1 is seeded for task T9 with two uploaded pictures. openRecord
 * opens that record in edit mode with extras that match the seeded values. The first test edits
 * and then deletes it through the screen and checks the server's feeRecords after each step. The
 * second test opens new-record mode, picks a fee name and shows that sending without photos is
 * refused.
 */
package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.model.CostCertificatesListModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CostCertificatesActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private String photos;

    @Before
    public void logInAndSeed() throws Exception {
        server.logIn("13800001111", "abc123");
        // The two download addresses are joined with ';'. The same string goes into the server
        // record and the intent's model.
        photos = server.picture("p1") + ";" + server.picture("p2");

        // fastjson's ordered JSONObject keeps the fields in insertion order.
        JSONObject record = new JSONObject(true);
        record.put("id", "C1");
        record.put("transitTaskId", "T9");
        record.put("feeId", "F1");
        record.put("feeName", "过路费");
        record.put("money", "50");
        record.put("remark", "收费站");
        record.put("photos", photos);
        // Stored under C1, the id that openRecord passes as "id".
        server.state().uploads.feeRecords.put("C1", record);
    }

    private CostCertificatesActivity openRecord() {
        CostCertificatesListModel data = new CostCertificatesListModel();
        data.setFeeName("过路费");
        data.setMoney("50");
        data.setRemark("收费站");
        data.setPhotos(photos);
        // createNew false, together with an id and data, opens the screen in edit mode.
        Intent intent = new Intent().putExtra("createNew", false).putExtra("taskId", "T9")
                .putExtra("id", "C1").putExtra("data", data);
        return Robolectric.buildActivity(CostCertificatesActivity.class, intent).setup().get();
    }

    /** Edit and delete send the record id that queryFeeRecord gives; until it is there the server refuses, so try again. */
    private static void untilFinished(Activity activity, Runnable action) throws Exception {
        ServerRule.waitFor(() -> {
            // Clearing toasts first means a toast seen below can only come from this attempt.
            ShadowToast.reset();
            action.run();
            // An attempt ends when the screen closes or a toast appears. Returning isFinishing
            // makes the outer wait retry after a refusal toast, up to its own ten seconds.
            ServerRule.waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
            return activity.isFinishing();
        });
    }

    private static String text(CostCertificatesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editThenDeleteAFeeRecord() throws Exception {
        final CostCertificatesActivity activity = openRecord();
        // The fields are filled from the data extra. In edit mode the right title button reads 删除.
        assertEquals("过路费", text(activity, R.id.tv_cost));
        assertEquals("50", text(activity, R.id.et_money));
        assertEquals("删除", text(activity, R.id.didi_title_right));

        ((EditText) activity.findViewById(R.id.et_money)).setText("66.5");
        ((EditText) activity.findViewById(R.id.et_summary)).setText("收费站两次");
        untilFinished(activity, () -> activity.findViewById(R.id.lay_commit).performClick());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The record in the server's map is read back after the edit, under the same id.
        JSONObject record = server.state().uploads.feeRecords.get("C1");
        assertEquals("66.5", record.getString("money"));
        assertEquals("收费站两次", record.getString("remark"));

        // A new screen is needed because the first one finished after the edit.
        final CostCertificatesActivity again = openRecord();
        untilFinished(again, () -> {
            again.findViewById(R.id.didi_title_right).performClick();
            // The delete confirmation dialog's right button confirms.
            ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        });
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.state().uploads.feeRecords.get("C1"));
    }

    @Test
    public void newRecordPicksItsFeeName() throws Exception {
        final CostCertificatesActivity activity = Robolectric.buildActivity(CostCertificatesActivity.class,
                new Intent().putExtra("createNew", true).putExtra("taskId", "T9")).setup().get();
        // The fee names come from the server, and the first one is shown once they have loaded.
        ServerRule.waitFor(() -> "过路费".equals(text(activity, R.id.tv_cost)));
        assertEquals("费用新增", text(activity, R.id.didi_title_text));

        activity.findViewById(R.id.lay_cost_select).performClick();
        final Dialog picker = ShadowDialog.getLatestDialog();
        ListView names = picker.findViewById(R.id.lv_cost_certificates);
        assertEquals(3, names.getAdapter().getCount());
        // Position 1 of the three names; the assertion below shows it is 加油费.
        names.performItemClick(null, 1, 1);
        assertEquals("加油费", text(activity, R.id.tv_cost));
        // the picker closes itself a moment after the pick
        ServerRule.waitFor(() -> !picker.isShowing());

        activity.findViewById(R.id.lay_commit).performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Still only the seeded C1, so the refused submit sent nothing.
        assertTrue(server.state().uploads.feeRecords.size() == 1);
    }
}
