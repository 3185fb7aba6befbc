// Stand-in for card.io's io.card.payment.CardIOActivity (a camera scanner; the served SDK lacks the
// members the app calls). A plain device stand-in: there is no camera here, so the screen closes
// at once as cancelled; a captured image, when a result carries one, is read back as JPEG bytes.
package io.card.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.ByteArrayInputStream;

public class CardIOActivity extends Activity {

    public static final String EXTRA_CAPTURED_CARD_IMAGE = "io.card.payment.capturedCardImage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    public static Bitmap getCapturedCardImage(Intent data) {
        byte[] jpeg = data == null ? null : data.getByteArrayExtra(EXTRA_CAPTURED_CARD_IMAGE);
        return jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    public static ByteArrayInputStream getCapturedCardInStream(Intent data) {
        byte[] jpeg = data == null ? null : data.getByteArrayExtra(EXTRA_CAPTURED_CARD_IMAGE);
        return jpeg == null ? null : new ByteArrayInputStream(jpeg);
    }
}
