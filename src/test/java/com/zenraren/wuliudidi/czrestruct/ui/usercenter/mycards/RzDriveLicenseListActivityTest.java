/*
 * Covers driver's licence certification. In the first test, a new licence goes through a front
 * upload, the recognition screen with typed fields, a back upload and a submit. The server state
 * must then hold the licence with status 1, and the list screen must show it. In the second test,
 * a refused licence (status 2 with a note) is recertified by replacing only the back photo while
 * the front URL is kept. photo() writes small JPEG files for the upload calls, and ocrStarted()
 * skips started activities until the recognition screen's start is found.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzOcrDriverActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RzDriveLicenseListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private String userId;

    @Before
    public void logIn() throws Exception {
        userId = server.logIn("13800001111", "abc123").userId;
    }

    @Test
    public void addedDriverLicenceIsListedUnderReview() throws Exception {
        RzAddDriveLicenseActivity add = Robolectric.buildActivity(RzAddDriveLicenseActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        ShadowActivity shadow = shadowOf(add);
        // both photo slots show at the width the layout gives them
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true only if part of the view is on screen. The width must
        // equal 140 dp in pixels: a density of 1.0 gives 140 px, and a density of 1.5 gives 210
        // px.
        assertTrue(add.mPageBinding.addDriveLicense.getRightImage().getGlobalVisibleRect(shown));
        assertEquals(Math.round(140 * add.getResources().getDisplayMetrics().density), shown.width());

        // the front photo as the picture dialog hands it over: uploaded, then the OCR screen
        add.displayImage(photo("front.jpg"), "front");
        // The upload answers asynchronously, so the test polls until the recognition screen has
        // been started with the image path.
        ServerRule.waitFor(() -> ocrStarted(shadow));
        // ocrStarted left the recognition intent at the head of the queue, so this call returns
        // that intent.
        Intent ocr = shadow.getNextStartedActivityForResult().intent;
        RzOcrDriverActivity result = Robolectric.buildActivity(RzOcrDriverActivity.class, ocr).setup().get();
        // The recognition screen shows a loading dialog while it works, and its fields are read
        // only after that dialog closes.
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The native-place label is present, so the layout shown is the full driver's licence
        // form.
        assertNotNull(findText(result.getWindow().getDecorView(), "籍贯"));
        // the stand-in recognises nothing: the fields are typed
        assertEquals("no validity recognised", "至", result.mPageBinding.ocrDate.getContent());
        result.mPageBinding.drivingNumber.setContent("310101199001021234");
        result.mPageBinding.drivingName.setContent("李四");
        result.mPageBinding.drivingSex.setContent("男");
        result.mPageBinding.drivingPlace.setContent("上海");
        result.mPageBinding.drivingTruckType.setContent("A2");
        result.mPageBinding.drivingBirth.setContent("1990-01-02");
        result.mPageBinding.drivingFirst.setContent("2012-03-04");
        result.mPageBinding.tvAdd.performClick();
        // Confirming sets result code 2, and that code is then fed back with the screen's result
        // intent to the add screen's activity-result handling.
        assertEquals(2, shadowOf(result).getResultCode());
        shadow.receiveResult(ocr, 2, shadowOf(result).getResultIntent());

        add.displayImage(photo("back.jpg"), "back");
        // The submit button turns enabled asynchronously after the back photo is handled, so the
        // click must wait for it.
        ServerRule.waitFor(() -> add.mPageBinding.addDriveBtn.isEnabled());
        add.mPageBinding.addDriveBtn.performClick();
        ServerRule.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        Map<String, JSONObject> licences = server.state().trucks.carrier(userId).driverLicenses;
        assertEquals(1, licences.size());
        JSONObject stored = licences.values().iterator().next();
        assertEquals("李四", stored.getString("name"));
        // Status 1 is the value this flow stores after a submit; the recertify test expects the
        // same value.
        assertEquals(1, stored.getIntValue("status"));

        RzDriveLicenseListActivity list = Robolectric.buildActivity(RzDriveLicenseListActivity.class,
                new Intent().putExtra("fromWhere", 0)).setup().get();
        // The list loads asynchronously, and a count of 1 means the one stored licence has
        // arrived.
        ServerRule.waitFor(() -> list.mPageBinding.driverLicenseListview.getAdapter().getCount() == 1);
        // getView with a throwaway FrameLayout as parent inflates the row so that its texts can be
        // searched.
        View row = list.mPageBinding.driverLicenseListview.getAdapter().getView(0, null, new FrameLayout(list));
        assertTrue(texts(row).contains("李四"));
    }

    @Test
    public void refusedLicenceIsRecertifiedWithTheNewBackPhoto() throws Exception {
        // Passing true makes the fastjson object keep insertion order.
        JSONObject licence = new JSONObject(true);
        licence.put("id", "4");
        licence.put("name", "李四");
        // Status 2 together with a note is the refused case, and the note must appear in the row.
        licence.put("status", 2);
        licence.put("note", "副页照片不清晰");
        licence.put("frontDriverLicensePhoto", "/wl/common-service/pic/download?id=1");
        licence.put("viceDriverLicensePhoto", "/wl/common-service/pic/download?id=2");
        // The test keeps this same object, and its later assertions read it back, so the submit
        // must have changed this object in place.
        server.state().trucks.carrier(userId).driverLicenses.put("4", licence);
        RzDriveLicenseListActivity list = Robolectric.buildActivity(RzDriveLicenseListActivity.class,
                new Intent().putExtra("fromWhere", 0)).setup().get();
        ServerRule.waitFor(() -> list.mPageBinding.driverLicenseListview.getAdapter().getCount() == 1);
        View row = list.mPageBinding.driverLicenseListview.getAdapter().getView(0, null, new FrameLayout(list));
        assertTrue(texts(row).contains("副页照片不清晰"));

        // The recertify view starts the add screen, and the intent it builds is passed on
        // unchanged to that screen.
        row.findViewById(R.id.drive_license_item_recertification_view).performClick();
        RzAddDriveLicenseActivity again = Robolectric.buildActivity(RzAddDriveLicenseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // only a new back photo, no new front scan
        again.displayImage(photo("back.jpg"), "back");
        // The back photo's upload shows a dialog, and the submit waits until that dialog has
        // closed.
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        again.mPageBinding.addDriveBtn.performClick();
        ServerRule.waitFor(again::isFinishing);
        // Back to status 1 after recertifying, with the front URL unchanged and the back URL
        // replaced by the new upload.
        assertEquals(1, licence.getIntValue("status"));
        assertEquals("/wl/common-service/pic/download?id=1", licence.getString("frontDriverLicensePhoto"));
        assertNotEquals("/wl/common-service/pic/download?id=2", licence.getString("viceDriverLicensePhoto"));
    }

    /** The OCR screen was started for the uploaded front (anything started before it is passed over). */
    private static boolean ocrStarted(ShadowActivity shadow) {
        ShadowActivity.IntentForResult next = shadow.peekNextStartedActivityForResult();
        // Started activities without an imagePath extra are discarded. The first one that has the
        // extra stays unconsumed, so the caller can take it; the method returns false while none
        // is queued.
        while (next != null && next.intent.getStringExtra("imagePath") == null) {
            shadow.getNextStartedActivityForResult();
            next = shadow.peekNextStartedActivityForResult();
        }
        return next != null;
    }

    /**
     * Writes a 40 by 25 bitmap as a JPEG at quality 90 into the app's files directory and returns
     * its path. Calling it again with the same name overwrites the file.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
