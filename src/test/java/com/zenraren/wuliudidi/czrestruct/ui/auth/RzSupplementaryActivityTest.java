/*
 * Tests the supplement screen against the in-process test server. The test puts an ID-card
 * supplement request into the carrier's state, then opens the screen, which lists the request.
 * Commit is refused until both photos are present. After the two photos are uploaded, commit sends
 * them, and the server marks the request with status 1 and stores download paths. The test keeps
 * the very request object it added, so it can poll the fields the server writes into it.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzSupplementaryActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private TrucksState.Carrier carrier;

    @Before
    public void logIn() throws Exception {
        // Logs in through ServerRule and keeps that user's carrier record, whose state each test
        // edits directly.
        carrier = server.state().trucks.carrier(server.logIn("13800001111", "abc123").userId);
    }

    @Test
    public void requestedIdCardPhotosAreResent() throws Exception {
        // the platform asked for the ID card again
        JSONObject request = new JSONObject(true);
        request.put("id", "s1");
        request.put("status", 0);
        request.put("completeType", "ID_CARD_LICENSE");
        request.put("completeTypeText", "身份证");
        request.put("completeApplyReason", "照片不清晰");
        request.put("frontPic", "");
        request.put("backPic", "");
        // Adding the object itself, not a copy of it, is what lets the later waits read the status
        // and picture paths the server writes back.
        carrier.supplements.add(request);

        RzSupplementaryActivity activity = Robolectric.buildActivity(RzSupplementaryActivity.class, new Intent()).setup().get();
        // The list is filled asynchronously, so rows can only be built once the adapter exists.
        ServerRule.waitFor(() -> activity.mPageBinding.authList.getAdapter() != null);
        View row = row(activity);
        assertEquals("补传原因:照片不清晰", ((TextView) row.findViewById(R.id.add_bank_card_notice_view)).getText().toString());

        row.findViewById(R.id.auth_commit).performClick();
        // With no photos yet, commit stops at the first missing one, the front side.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());

        // The second argument picks the photo slot. The first toast was the validation message, so
        // counts of 2 and 3 mean the first and then the second upload has answered.
        activity.displayImage(photo("front.jpg"), "ID_CARD_LICENSE_Left");
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() >= 2);
        activity.displayImage(photo("back.jpg"), "ID_CARD_LICENSE_Right");
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() >= 3);
        // The row is built again so the click reaches a view bound to the adapter data as it is
        // after both uploads.
        row(activity).findViewById(R.id.auth_commit).performClick();
        ServerRule.waitFor(() -> request.getIntValue("status") == 1);

        assertTrue(request.getString("frontPic").startsWith("/wl/common-service/pic/download?id="));
        assertTrue(request.getString("backPic").startsWith("/wl/common-service/pic/download?id="));
        ServerRule.waitFor(() -> row(activity).findViewById(R.id.auth_commit).getVisibility() == View.GONE);
    }

    /**
     * Builds row 0 from the adapter with no recycled view and a throwaway parent, so it reflects
     * the current data without needing the list to be laid out.
     */
    private static View row(RzSupplementaryActivity activity) {
        return activity.mPageBinding.authList.getAdapter().getView(0, null, new FrameLayout(activity));
    }

    /**
     * Writes a real 40 by 25 JPEG at quality 90 into the app's files directory and returns its
     * path, so the screen gets a file it can decode and upload.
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
