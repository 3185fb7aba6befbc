/*
 * Walks through ID card certification. The screen starts at the not-certified state. Each side's
 * photo is sent to the recognition screen, whose fields are typed and returned with RESULT_OK. The
 * submit stores the identity with status 1 and the card data, and a fresh screen then shows it as
 * under review. The second test submits with no photos and expects the front side to be asked for
 * first. recognise() and photo() are the shared helpers.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.recognize_result.RzNewIDCardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RzNewCertificationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private String userId;

    @Before
    public void logIn() throws Exception {
        userId = server.logIn("13800001111", "abc123").userId;
    }

    @Test
    public void submittedIdCardIsPendingReview() throws Exception {
        RzNewCertificationActivity certification = Robolectric.buildActivity(RzNewCertificationActivity.class, new Intent()).setup().get();
        // the record's answer is in (the screen starts at 未认证, and the recognition shares its loading dialog)
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("未认证", certification.mPageBinding.newCertifyState.getText().toString());
        ShadowActivity shadow = shadowOf(certification);

        // front side, as the card scan hands it over; the stand-in recognises nothing, so the fields are typed
        certification.goToRzNewIDCardActivity(photo("front.jpg"), true);
        // The captured intent both builds the recognition screen and is passed back with
        // receiveResult, so the answer reaches the request that started it.
        Intent front = shadow.getNextStartedActivityForResult().intent;
        RzNewIDCardActivity frontResult = recognise(front);
        // An empty name shows that recognition filled nothing in.
        assertEquals("", frontResult.mPageBinding.idcardName.getContent());
        frontResult.mPageBinding.idcardName.setContent("张三");
        frontResult.mPageBinding.idcardSex.setContent("男");
        frontResult.mPageBinding.idcardNation.setContent("汉");
        frontResult.mPageBinding.idcardBirth.setContent("1990-01-02");
        frontResult.mPageBinding.idcardAddress.setContent("上海市浦东新区");
        frontResult.mPageBinding.idcardCode.setContent("310101199001021234");
        frontResult.mPageBinding.idcardOk.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(frontResult).getResultCode());
        // The front side's fields reach the certification screen only through this delivered
        // result intent.
        shadow.receiveResult(front, Activity.RESULT_OK, shadowOf(frontResult).getResultIntent());

        certification.goToRzNewIDCardActivity(photo("back.jpg"), false);
        Intent back = shadow.getNextStartedActivityForResult().intent;
        RzNewIDCardActivity backResult = recognise(back);
        // The back side carries the validity as a start and an end joined by the separator. Only
        // the part after it, 2035-01-01, is expected as endDate.
        backResult.mPageBinding.idcardExpireDate.setContent("2015-01-01 至 2035-01-01");
        backResult.mPageBinding.idcardOk.performClick();
        shadow.receiveResult(back, Activity.RESULT_OK, shadowOf(backResult).getResultIntent());

        certification.mPageBinding.newCertifyBtn.performClick();
        // The screen finishes after the submit is answered, so the server state is read only after
        // this wait.
        ServerRule.waitFor(certification::isFinishing);

        JSONObject identity = server.state().trucks.carrier(userId).identity;
        // Status 1 is the stored value, and it makes a reopened screen show the under-review text.
        assertEquals(1, identity.getIntValue("status"));
        assertEquals("张三", identity.getString("name"));
        assertEquals("310101199001021234", identity.getString("identityCode"));
        assertEquals("2035-01-01", identity.getString("endDate"));
        // The front photo is stored as an absolute http URL, not as the local file path.
        assertTrue(identity.getString("frontCardPhoto").startsWith("http://"));

        RzNewCertificationActivity again = Robolectric.buildActivity(RzNewCertificationActivity.class, new Intent()).setup().get();
        ServerRule.waitFor(() -> "审核中".contentEquals(again.mPageBinding.newCertifyState.getText()));
        assertEquals("张三", again.mPageBinding.newCertifyName.getTvContentStr());
    }

    @Test
    public void idCardNeedsBothSides() throws Exception {
        RzNewCertificationActivity certification = Robolectric.buildActivity(RzNewCertificationActivity.class, new Intent()).setup().get();
        // This test waits for the state text instead of the dialog, since the loaded state is what
        // it needs before clicking.
        ServerRule.waitFor(() -> "未认证".contentEquals(certification.mPageBinding.newCertifyState.getText()));
        certification.mPageBinding.newCertifyBtn.performClick();
        // With neither side uploaded, the front side is the one the toast asks for.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the recognition screen as started and waits for the upload's answer. */
    private static RzNewIDCardActivity recognise(Intent intent) throws Exception {
        // Building the screen starts the upload. The screen is returned only after its loading
        // dialog closes, so its fields hold the answer.
        RzNewIDCardActivity activity = Robolectric.buildActivity(RzNewIDCardActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Same JPEG writer as in the licence test: a 40 by 25 bitmap at quality 90, saved in the files
     * directory under the given name.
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
