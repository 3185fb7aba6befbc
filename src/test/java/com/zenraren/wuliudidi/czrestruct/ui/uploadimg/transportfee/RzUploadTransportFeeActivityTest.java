/*
 * Robolectric tests of the transport-fee pages: the upload page (type 0 to add a fee, type 3 to
 * edit an unconfirmed one), the list of fees for a waybill, and the detail page for a confirmed
 * fee. The first test adds a fee for W200 with a chosen template, an amount, a remark and two
 * photos, then checks what the server state stored. It opens that fee from the list to change the
 * amount, then opens it again and deletes it through the header menu and a confirm dialog. The
 * second test seeds a confirmed fee for W300 and checks that the list opens the read-only details
 * for it. openList waits until the list holds the expected number of rows.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RzUploadTransportFeeActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.logIn("13800001111", "abc123");
    }

    /**
     * The file name doubles as the file's content, so each photo has different bytes.
     */
    private static File photo(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static void pickFromAlbum(RzUploadTransportFeeActivity activity, File picture) {
        AdapterView<?> grid = activity.mPageBinding.hlvUploadOrder;
        // The add cell is the grid's last position; its click opens a chooser in which choice2 is
        // the album option.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, new FrameLayout(activity))
                .findViewById(R.id.layout_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Hands the file's Uri back as the gallery's answer, then idles so the result is processed
        // before the next pick.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RzTransportfeeListActivity openList(String waybillId, int rows) throws Exception {
        final RzTransportfeeListActivity list = Robolectric.buildActivity(RzTransportfeeListActivity.class,
                new Intent().putExtra("waybillId", waybillId)).setup().get();
        // Rows load asynchronously; reading sooner would find an empty adapter.
        ServerRule.waitFor(() -> list.mPageBinding.listview.getAdapter().getCount() == rows);
        return list;
    }

    private static String rowText(RzTransportfeeListActivity list, int position) {
        ListView listView = list.mPageBinding.listview;
        // getView builds the row for that position directly, so the row does not have to be laid
        // out on screen.
        View row = listView.getAdapter().getView(position, null, listView);
        return ((TextView) row.findViewById(R.id.tv_fee)).getText().toString();
    }

    @Test
    public void addFeeThenListEditAndDeleteIt() throws Exception {
        final RzUploadTransportFeeActivity upload = Robolectric.buildActivity(RzUploadTransportFeeActivity.class,
                new Intent().putExtra("type", 0).putExtra("waybillId", "W200")).setup().get();
        // With no fee name chosen, the commit is stopped with a toast.
        upload.mPageBinding.tvCommit.performClick();
        assertEquals("请选择费用名称", ShadowToast.getTextOfLatestToast());
        // a remark typed before any fee is chosen is kept
        upload.mPageBinding.etRemark.setText("先写备注");

        // fee templates come from the server; pick the first (过路费, up to 3 photos, with remark)
        upload.mPageBinding.rlaySelectFee.performClick();
        // The templates load from the server after the tap, so the dialog's list may not exist
        // right away.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mlv_list) != null);
        ListView templates = ShadowDialog.getLatestDialog().findViewById(R.id.mlv_list);
        assertEquals(3, templates.getAdapter().getCount());
        // performItemClick with a null view fires the list's item listener for position 0 without
        // a rendered row.
        templates.performItemClick(null, 0, 0);
        assertEquals("过路费", upload.mPageBinding.tvSelectFee.getText().toString());
        // The first template allows a remark, so the remark row is shown.
        assertEquals(View.VISIBLE, upload.mPageBinding.rlayRemark.getVisibility());

        upload.mPageBinding.etMoney.setText("12.5");
        upload.mPageBinding.etRemark.setText("高速");
        pickFromAlbum(upload, photo("fee1.jpg"));
        pickFromAlbum(upload, photo("fee2.jpg"));
        upload.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        List<JSONObject> fees = server.state().uploads.feesOf("W200");
        assertEquals(1, fees.size());
        // The amount is stored as typed, 12.5, while the list below shows it with two decimals,
        // 12.50.
        assertEquals("12.5", fees.get(0).getString("money"));
        assertEquals("高速", fees.get(0).getString("remark"));
        // Both picks went into the same fee's picList.
        assertEquals(2, fees.get(0).getJSONArray("picList").size());

        // listed with its amount; not yet confirmed, so a tap opens the edit page
        RzTransportfeeListActivity list = openList("W200", 1);
        assertEquals("过路费（12.50元）", rowText(list, 0));
        list.mPageBinding.listview.performItemClick(null, 0, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(RzUploadTransportFeeActivity.class.getName(), edit.getComponent().getClassName());
        // An unconfirmed fee opens the upload page again, with type 3 as its edit mode.
        assertEquals(3, edit.getIntExtra("type", -1));

        // The edit page is built from the intent the list started, so it reads the same fee.
        final RzUploadTransportFeeActivity editPage = Robolectric.buildActivity(RzUploadTransportFeeActivity.class, edit).setup().get();
        // The stored amount is filled back in as it was typed, without formatting.
        assertEquals("12.5", editPage.mPageBinding.etMoney.getText().toString());
        editPage.mPageBinding.etMoney.setText("20");
        editPage.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(editPage::isFinishing);
        assertEquals("运杂费凭证重新上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20", server.state().uploads.feesOf("W200").get(0).getString("money"));

        // delete from the edit page's header
        list = openList("W200", 1);
        // A freshly opened list is needed to see the new amount.
        assertEquals("过路费（20.00元）", rowText(list, 0));
        list.mPageBinding.listview.performItemClick(null, 0, 0);
        final RzUploadTransportFeeActivity deletePage = Robolectric.buildActivity(RzUploadTransportFeeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The second menu item in the header starts the delete; tv_commit in the dialog it shows
        // confirms it.
        deletePage.mParentPageBinding.commonHeaderContainer.getLay_menu_two().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        ServerRule.waitFor(deletePage::isFinishing);
        assertEquals("运杂费删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().uploads.feesOf("W200").isEmpty());
    }

    @Test
    public void confirmedFeeOpensItsDetails() throws Exception {
        // Seeded straight into the server state; a DETERMINATE status is what makes the list open
        // the details page rather than the edit page.
        JSONObject fee = new JSONObject(true);
        fee.put("id", "F9");
        fee.put("waybillId", "W300");
        fee.put("feeTemplateId", "T2");
        fee.put("feeName", "装卸费");
        fee.put("money", "300");
        fee.put("remark", "");
        fee.put("status", "DETERMINATE");
        fee.put("statusName", "已确认");
        fee.put("picList", new String[0]);
        fee.put("picNumber", 2);
        fee.put("remarkSwitch", "SWITCH_OFF");
        server.state().uploads.fees.put("F9", fee);

        RzTransportfeeListActivity list = openList("W300", 1);
        assertEquals("装卸费（300.00元）", rowText(list, 0));
        list.mPageBinding.listview.performItemClick(null, 0, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        // A confirmed fee opens RzTransportfeeDetailActivity, not the upload page.
        assertEquals(RzTransportfeeDetailActivity.class.getName(), details.getComponent().getClassName());

        RzTransportfeeDetailActivity page = Robolectric.buildActivity(RzTransportfeeDetailActivity.class, details).setup().get();
        assertEquals("已确认", page.mPageBinding.tvStatus.getText().toString());
        // The stored "300" is shown with two decimals, as 300.00.
        assertEquals("300.00", page.mPageBinding.tvMoney.getText().toString());
        assertEquals("装卸费", page.mPageBinding.tvFeeType.getText().toString());
    }
}
