/*
 * Drives three older screens (real-name certification, adding a truck, and a refused truck's
 * detail page) through the card-scan flow against the local server rule, then checks what the
 * server state holds. Each scan follows a fixed order: scan opens the upload dialog, answers the
 * camera and builds the result screen; type fills its fields; confirm hands its answer back to the
 * host. Only after every side is confirmed does a click on the host's tv_confirm submit. The
 * carrier record fetched after logging in is shared by every test and read after submission.
 */
package com.zenraren.wuliudidi.activity;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.view.CommonUploadView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.card.payment.CardIOActivity;

import server.TrucksState;

/** The older screens, started by Intent as the host would; each scan goes through the shared result screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyResultsActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private TrucksState.Carrier carrier;

    @Before
    public void logIn() throws Exception {
        // Logs in with a fixed phone and password and keeps that user's carrier record, so
        // assertions can read exactly what each screen submitted.
        carrier = server.state().trucks.carrier(server.logIn("13800001111", "abc123").userId);
    }

    @Test
    public void oldRealNameIsSubmittedFromBothSides() throws Exception {
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class, new Intent()).setup().get();
        // Waits until the state label shows "未认证", so the status has loaded before any slot is
        // tapped.
        ServerRule.waitFor(() -> "未认证".contentEquals(((TextView) certification.findViewById(R.id.tv_certification_state)).getText()));

        IdentifyResultsActivity front = scan(certification, R.id.upload_front);
        type(front, R.id.ed_pre_name, "张三");
        type(front, R.id.ed_pre_id_num, "310101199001021234");
        confirm(certification, front);
        // The back-side result screen reuses the ed_pre_name field under the label "有效期至", so the
        // end date is typed into the name field.
        IdentifyResultsActivity back = scan(certification, R.id.upload_back);
        assertEquals("有效期至", ((TextView) back.findViewById(R.id.tv_name)).getText().toString());
        type(back, R.id.ed_pre_name, "2035-01-01");
        confirm(certification, back);

        certification.findViewById(R.id.tv_confirm).performClick();
        // The label turning to "审核中" shows that the server accepted both sides.
        ServerRule.waitFor(() -> "审核中".contentEquals(((TextView) certification.findViewById(R.id.tv_certification_state)).getText()));
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals("张三", carrier.identity.getString("name"));
        assertEquals("2035-01-01", carrier.identity.getString("endDate"));
        assertTrue(carrier.identity.getString("frontCardPhoto").startsWith("http://"));
    }

    @Test
    public void oldScreenAddsAScannedTruck() throws Exception {
        // The add_new_truck extra opens the screen for a new truck; the row holding the "平板车"
        // label is then tapped through the label's parent.
        AddTruckActivityNew add = Robolectric.buildActivity(AddTruckActivityNew.class,
                new Intent().putExtra("add_new_truck", true)).setup().get();
        ((View) findText(add.getWindow().getDecorView(), "平板车").getParent()).performClick();

        IdentifyResultsActivity result = scan(add, R.id.driver_license_front);
        type(result, R.id.ed_pre_truck_no, "沪A12345");
        type(result, R.id.ed_pre_truck_type, "重型平板货车");
        type(result, R.id.ed_pre_belong_user, "张三");
        confirm(add, result);

        add.findViewById(R.id.tv_confirm).performClick();
        // A successful submit finishes the screen, so waiting for isFinishing waits for the server
        // round trip.
        ServerRule.waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // Reads the first stored truck, which the test expects to be the one just added.
        JSONObject truck = carrier.trucks.values().iterator().next();
        assertEquals("沪A12345", truck.getString("truckNumber"));
        // The row picked before scanning is expected to be stored as carType "1".
        assertEquals("1", truck.getString("carType"));
        // the licence front is kept as the address the recognition answered, so it shows again
        assertTrue(truck.getString("frontTruckLicensePhoto").startsWith("http://"));
    }

    @Test
    public void refusedTruckIsResubmittedWithItsType() throws Exception {
        // Seeds a refused truck with id 7, a refusal note and a licence photo, so that the detail
        // screen has something to resubmit.
        JSONObject truck = new JSONObject();
        truck.put("id", "7");
        truck.put("truckNumber", "沪B54321");
        truck.put("carType", "2");
        truck.put("truckType", "TRACTOR_TRAILER");
        truck.put("status", TrucksState.REFUSED);
        truck.put("noteType", "行驶证照片不清晰");
        truck.put("frontTruckLicensePhoto", server.picture("1"));
        carrier.trucks.put("7", truck);
        TruckMessageActivity message = Robolectric.buildActivity(TruckMessageActivity.class,
                new Intent().putExtra("truckId", "7")).setup().get();
        // The refusal note appearing in tv_hint shows that the detail page loaded truck 7.
        ServerRule.waitFor(() -> "行驶证照片不清晰".contentEquals(((TextView) message.findViewById(R.id.tv_hint)).getText()));

        // The upload view is tapped directly here, so scan gets slot 0 and only answers the dialog
        // that this click opened.
        message.findViewById(R.id.driver_front_upload).performClick();
        IdentifyResultsActivity result = scan(message, 0);
        type(result, R.id.ed_pre_truck_no, "沪B54321");
        type(result, R.id.ed_pre_truck_type, "重型半挂牵引车");
        type(result, R.id.ed_pre_belong_user, "张三");
        confirm(message, result);

        message.findViewById(R.id.tv_confirm).performClick();
        ServerRule.waitFor(message::isFinishing);
        // Resubmitting moves the truck from REFUSED to REVIEWING, and truckTypeStr takes the typed
        // text.
        assertEquals(TrucksState.REVIEWING, truck.getIntValue("status"));
        assertEquals("重型半挂牵引车", truck.getString("truckTypeStr"));
        // the old screen sends no carType: the stored type stays
        assertEquals("2", truck.getString("carType"));
        assertEquals("TRACTOR_TRAILER", truck.getString("truckType"));
    }

    /** Taps the upload slot (none: its dialog is open), takes the camera, hands the scan back and opens the result screen. */
    private static IdentifyResultsActivity scan(Activity activity, int slot) throws Exception {
        // Slot 0 means the caller has already opened the upload dialog.
        if (slot != 0) {
            ((CommonUploadView) activity.findViewById(slot)).getImageView().performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.choice1).performClick();
        // Runs the work posted by the dialog click so that the camera start is recorded before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Answers the camera request with RESULT_OK and the canned scan, as the camera would.
        shadowOf(activity).receiveResult(started(activity, CardIOActivity.class), Activity.RESULT_OK, ServerRule.cardScan());
        // The host reacts by starting the result screen for a result; building it from that same
        // intent gives it the host's extras.
        return Robolectric.buildActivity(IdentifyResultsActivity.class, started(activity, IdentifyResultsActivity.class)).setup().get();
    }

    /** Waits for the screen to start one of the class for a result (anything started before it is passed over). */
    private static Intent started(Activity activity, Class<?> screen) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ServerRule.waitFor(() -> {
            // Discards queued for-result starts whose target class differs, so an older start
            // cannot be mistaken for the one awaited.
            while (shadow.peekNextStartedActivityForResult() != null && !screen.getName().equals(
                    shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName())) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        // Pops the matching start, so a later call does not see it again.
        return shadow.getNextStartedActivityForResult().intent;
    }

    /** Confirms the result screen and hands its answer back to the screen that opened it. */
    private static void confirm(Activity activity, IdentifyResultsActivity result) {
        result.findViewById(R.id.confirm).performClick();
        // Finishing shows that the confirm click set a result.
        assertTrue(result.isFinishing());
        // Passes back the intent the host started, so the host can match the answer to its
        // request, along with the result screen's code and data.
        shadowOf(activity).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
    }

    /**
     * Sets the text without focus or key events; any TextWatcher on the field still runs.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
