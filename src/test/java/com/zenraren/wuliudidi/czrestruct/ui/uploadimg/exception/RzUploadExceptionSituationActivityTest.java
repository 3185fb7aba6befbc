/*
 * Robolectric test of reporting an exception for a waybill. After logging in, it waits for the
 * exception types to load and selects the second one. It checks that committing without a photo is
 * refused with a toast, then feeds a site photo through the album chooser, adds a remark and
 * commits. It reads the report recorded in the server state and checks its waybill, type code,
 * reason and single picture. Finally it closes the confirmation dialog and expects the screen to
 * finish.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RzUploadExceptionSituationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.logIn("13800001111", "abc123");
    }

    @Test
    public void reportAnExceptionWithASitePhoto() throws Exception {
        final RzUploadExceptionSituationActivity activity = Robolectric.buildActivity(RzUploadExceptionSituationActivity.class,
                new Intent().putExtra("waybillId", "W400")).setup().get();
        final ListView types = activity.mPageBinding.mlvSelectException;
        // The types arrive asynchronously, so the row view is built only once all five are in the
        // adapter.
        ServerRule.waitFor(() -> types.getAdapter().getCount() == 5);
        // getView builds a fresh row for position 1; clicking that row's item layout is what
        // selects the type.
        View second = types.getAdapter().getView(1, null, types);
        assertEquals("车辆故障", ((TextView) second.findViewById(R.id.tv_select_exception_title)).getText().toString());
        second.findViewById(R.id.lay_select_exception_item).performClick();

        activity.mPageBinding.tvCommit.performClick();
        assertEquals("请上传现场照片", ShadowToast.getTextOfLatestToast());

        // The file needs real bytes on disk so that the Uri handed back as the gallery result
        // points at content that can be uploaded.
        File picture = new File(Environment.getExternalStorageDirectory(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("site photo".getBytes(StandardCharsets.UTF_8));
        }
        // While no photo is chosen, position 0 of the photo grid is the add cell; in the dialog it
        // opens, choice2 is the album option.
        activity.mPageBinding.hlvUploadOrder.getAdapter().getView(0, null, new FrameLayout(activity))
                .findViewById(R.id.layout_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice2).performClick();
        // Flushes the main looper so the pick request started from the dialog is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Answers the pick request with the file's Uri, as a gallery would, then idles again so
        // the result is handled.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        activity.mPageBinding.etRemark.setText("发动机故障，等待救援");
        activity.mPageBinding.tvCommit.performClick();
        // Both conditions are needed: the report must reach the server state and the result
        // dialog, the one holding tv_online_servicer, must be showing.
        ServerRule.waitFor(() -> !server.state().uploads.exceptionReports.isEmpty()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_online_servicer) != null);

        JSONObject report = server.state().uploads.exceptionReports.get(0);
        assertEquals("W400", report.getString("waybillId"));
        // The second entry, 车辆故障, is sent as the code TRUCK_BREAKDOWN.
        assertEquals("TRUCK_BREAKDOWN", report.getString("exceptionType"));
        assertEquals("发动机故障，等待救援", report.getString("exceptionReason"));
        assertEquals(1, report.getJSONArray("picUrl").size());
        // The single chosen photo is sent as a reference carrying an id= parameter.
        assertTrue(report.getJSONArray("picUrl").getString(0).contains("id="));

        // the "reported" dialog: closing it leaves the screen
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
