/*
 * Runs UploadReceiptPhotoActivity with an empty Intent and no server rule, so only local behaviour
 * is checked. Submitting without a photo shows a toast asking for the receipt photo, and the
 * camera slot opens a dialog that its cancel button closes.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.zenraren.wuliudidi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadReceiptPhotoActivityTest {

    @Test
    public void submitAsksForAPhotoAndTheCameraButtonOffersToTakeOne() {
        UploadReceiptPhotoActivity activity = Robolectric.buildActivity(UploadReceiptPhotoActivity.class, new Intent()).setup().get();

        // The click comes before any photo is chosen, so the screen's missing-photo check produces
        // the toast.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传回单照片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_take_photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must dismiss the same dialog instance that the camera slot opened.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
