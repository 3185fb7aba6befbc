/*
 * Robolectric test of the receipt upload screen in create mode (type 0) and edit mode (type 1).
 * The helpers open the screen, write a small file into external storage, and add that file through
 * the add cell, the album option and a faked gallery result; pictures() reads the adapter's list
 * of chosen pictures. The test uploads one photo for W100 and checks the tile widths, the
 * full-screen viewer and the stored receipt, down to the uploaded bytes. It then reopens that
 * receipt by id, adds a second photo, and checks both stored pictures and the new remark.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.adapter.UploadPictureAdapter;
import com.zenraren.wuliudidi.czrestruct.view.ImageGallery.PhotoViewActivity;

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
public class RzUploadOrderInformationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.logIn("13800001111", "abc123");
    }

    private RzUploadOrderInformationActivity open(Intent intent) {
        return Robolectric.buildActivity(RzUploadOrderInformationActivity.class, intent).setup().get();
    }

    /** "+" cell, then "图库选取", then the gallery answers with the given file. */
    private void pickFromAlbum(RzUploadOrderInformationActivity activity, File picture) {
        // The add cell is the adapter's last position, so after n photos it sits at index n.
        int last = activity.mPageBinding.hlvUploadOrder.getAdapter().getCount() - 1;
        // A throwaway parent is enough for getView to inflate the cell; the click handler is on
        // the view it returns.
        FrameLayout parent = new FrameLayout(activity);
        activity.mPageBinding.hlvUploadOrder.getAdapter().getView(last, null, parent)
                .findViewById(R.id.layout_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.choice2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Fails early if the album option starts anything other than an ACTION_PICK request.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> pictures(RzUploadOrderInformationActivity activity) {
        return ((UploadPictureAdapter) activity.mPageBinding.hlvUploadOrder.getAdapter()).getList();
    }

    private static File photo(String name, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates the storage directory first so that the FileOutputStream does not fail on a
        // missing parent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void uploadReceiptThenSeeAndReplaceIt() throws Exception {
        RzUploadOrderInformationActivity activity = open(new Intent().putExtra("type", 0).putExtra("waybillId", "W100"));
        // With no photo chosen yet, the commit is refused with a toast.
        activity.mPageBinding.tvCommit.performClick();
        assertEquals("请至少上传一张回单", ShadowToast.getTextOfLatestToast());

        pickFromAlbum(activity, photo("receipt1.jpg", "first receipt photo"));
        assertEquals(1, pictures(activity).size());
        // the add cell is a tile as wide as the photo's
        assertEquals(activity.mPageBinding.hlvUploadOrder.getChildAt(0).findViewById(R.id.layout_picture).getWidth(),
                activity.mPageBinding.hlvUploadOrder.getChildAt(1).findViewById(R.id.layout_add).getWidth());
        // tapping the photo shows it full screen
        activity.mPageBinding.hlvUploadOrder.getAdapter().getView(0, null, new FrameLayout(activity))
                .findViewById(R.id.iv_photo).performClick();
        // The zoom intent carries the whole picture list under "listString"; a viewer built from
        // it holds one picture, so it shows 1/1.
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(pictures(activity), zoom.getStringArrayListExtra("listString"));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, zoom).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.page_text)).getText().toString());

        activity.mPageBinding.etRemark.setText("已签收");
        activity.mPageBinding.tvCommit.performClick();
        // Waits until the screen finishes after the commit; the success toast is checked right
        // after.
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("回单上传成功", ShadowToast.getTextOfLatestToast());

        JSONObject receipt = server.state().uploads.receiptOf("W100");
        assertNotNull(receipt);
        assertEquals("已签收", receipt.getString("remark"));
        // Only one photo was chosen, so pic2 stays null.
        assertNull(receipt.getString("pic2"));
        String stored = receipt.getString("pic1");
        // The picture id is everything after "id=": for a path ending in download?id=P1, indexOf
        // finds "id=" and adding its length, 3, leaves "P1".
        String pictureId = stored.substring(stored.indexOf("id=") + 3);
        // Comparing bytes shows that the file's content itself reached the server's picture store.
        assertArrayEquals("first receipt photo".getBytes(StandardCharsets.UTF_8),
                server.state().uploads.pictures.get(pictureId));

        // type 1: the receipt is read back, and a second photo replaces the set
        final RzUploadOrderInformationActivity again = open(new Intent().putExtra("type", 1).putExtra("id", receipt.getString("id")));
        // In type 1 the receipt is loaded asynchronously by id, so the test waits for its single
        // picture.
        ServerRule.waitFor(() -> pictures(again).size() == 1);
        assertEquals(stored, pictures(again).get(0));
        assertEquals("已签收", again.mPageBinding.etRemark.getText().toString());

        pickFromAlbum(again, photo("receipt2.jpg", "second receipt photo"));
        again.mPageBinding.etRemark.setText("补传");
        again.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(again::isFinishing);
        assertEquals("回单修改成功", ShadowToast.getTextOfLatestToast());
        receipt = server.state().uploads.receiptOf("W100");
        // The existing picture stays as pic1, and the new photo is stored as pic2 under a
        // different id.
        assertEquals(stored, receipt.getString("pic1"));
        assertTrue(receipt.getString("pic2").contains("id="));
        assertFalse(stored.equals(receipt.getString("pic2")));
        assertEquals("补传", receipt.getString("remark"));
    }
}
