/*
 * Tests real-name and authenticity checks against the test server's carrier state.
 * authAndRealNameVerfify asks for real-name authentication when no identity record has passed. It
 * asks for authenticity authentication when only identity has passed, and shows a pending dialog
 * while authenticity is pending. Once both have passed, it calls back instead. The other tests
 * submit authenticity from the authentication screen and resubmit it from the refusal screen, and
 * each submission leaves the server record pending. Between gate calls the test swaps identity and
 * authenticity objects on the carrier, and the next call reflects them.
 */
package com.zenraren.wuliudidi.czrestruct.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.ui.trucks.RzAuthConsts;
import com.zenraren.wuliudidi.czrestruct.util.AuthDialogUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzVeracityAuthenticationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private TrucksState.Carrier carrier;

    @Before
    public void logIn() throws Exception {
        // Logs in once per test and keeps the carrier whose identity and authenticity records the
        // tests replace.
        carrier = server.state().trucks.carrier(server.logIn("13800001111", "abc123").userId);
    }

    @Test
    public void gateAsksForRealNameFirstThenAuthenticity() throws Exception {
        RzVeracityActivity activity = Robolectric.buildActivity(RzVeracityActivity.class, new Intent()).setup().get();
        // Starting at -1 tells "callback not yet called" apart from any real value. The last wait
        // expects the callback to receive 3 once both checks have passed.
        AtomicInteger passed = new AtomicInteger(-1);

        // No identity record exists yet, so the gate stops at real-name authentication.
        AuthDialogUtil.authAndRealNameVerfify(activity, passed::set);
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("为保证运输安全，请先完成实名认证", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        // Dismissing matters because the next wait tests only whether the latest dialog is
        // showing. Left open, the old dialog would satisfy it before the new one appears.
        ShadowDialog.getLatestDialog().dismiss();

        JSONObject identity = new JSONObject();
        identity.put("status", TrucksState.PASSED);
        // Identity now passes but there is still no authenticity record, so the second call moves
        // on to the authenticity message.
        carrier.identity = identity;
        AuthDialogUtil.authAndRealNameVerfify(activity, passed::set);
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("为保证运输安全，请完成真实性认证，通过后即可接单", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        ShadowDialog.getLatestDialog().dismiss();

        JSONObject authenticity = new JSONObject();
        authenticity.put("status", TrucksState.PASSED);
        // With both records passed, no dialog is awaited, only the callback value.
        carrier.authenticity = authenticity;
        AuthDialogUtil.authAndRealNameVerfify(activity, passed::set);
        ServerRule.waitFor(() -> passed.get() == 3);
    }

    @Test
    public void submittedAuthenticityIsPending() throws Exception {
        JSONObject identity = new JSONObject();
        identity.put("status", TrucksState.PASSED);
        // Identity passes, so the gate at the end gets past real-name and reaches the authenticity
        // state this submission sets.
        carrier.identity = identity;
        // the photos as the slots leave them after uploading, the fields as the OCR screens return them
        RzAuthConsts.clearData();
        // The bean store is static and shared, so it is cleared and set up again for type 1. That
        // is the same key the activity receives as typeTruck.
        RzAuthConsts.initData(1);
        TruckAddBean bean = RzAuthConsts.getTruckAddBean(1);
        bean.setDrivingLicense("/wl/common-service/pic/download?id=1");
        bean.setFrontDriverLicensePhoto("/wl/common-service/pic/download?id=1");
        bean.setDrivingCopyLicense("/wl/common-service/pic/download?id=2");
        bean.setViceDriverLicensePhoto("/wl/common-service/pic/download?id=2");
        bean.setFrontTruckLicensePhoto("/wl/common-service/pic/download?id=3");
        bean.setViceTruckLicensePhoto("/wl/common-service/pic/download?id=4");
        bean.setFrontTruckPhoto("/wl/common-service/pic/download?id=5");
        bean.setBackTruckPhoto("/wl/common-service/pic/download?id=6");
        bean.setName("张三");
        bean.setTruckNumber("沪A12345");
        RzVeracityAuthenticationActivity activity = Robolectric.buildActivity(RzVeracityAuthenticationActivity.class,
                new Intent().putExtra("typeTruck", 1).putExtra("id", "")).setup().get();
        activity.mPageBinding.commit.performClick();
        // A successful submission finishes the screen, and the wait polls for that.
        ServerRule.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("已提交审核！客服人员将立即为您处理"));

        assertEquals(TrucksState.PENDING, carrier.authenticity.getIntValue("status"));
        assertEquals("沪A12345", carrier.authenticity.getString("truckNumber"));
        // The bean never sets a truck type. With typeTruck 1, the record the server receives says
        // NOT_TRACTOR_TRAILER.
        assertEquals("NOT_TRACTOR_TRAILER", carrier.authenticity.getString("truckType"));

        // the gate now shows the pending dialog
        AuthDialogUtil.authAndRealNameVerfify(activity, pass -> { });
        // Matching on the title, not only on a dialog showing, keeps the wait from passing on a
        // dialog left over from the submission.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "认证正在审核中".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_title)));
    }

    @Test
    public void refusedAuthenticityIsResubmitted() throws Exception {
        JSONObject record = new JSONObject();
        // Status 2 with an auditingNote is a refused record. The refusal screen shows the note
        // after its "审核不通过:" prefix.
        record.put("status", 2);
        record.put("auditingNote", "车头照片不清晰");
        record.put("truckType", "NOT_TRACTOR_TRAILER");
        record.put("truckNumber", "沪A12345");
        // All six photo fields are filled, so the resubmission carries a complete set without new
        // uploads.
        for (String photo : new String[]{"frontDriverLicensePhoto", "viceDriverLicensePhoto", "frontTruckLicensePhoto",
                "viceTruckLicensePhoto", "frontTruckPhoto", "backTruckPhoto"}) {
            record.put(photo, "/wl/common-service/pic/download?id=1");
        }
        carrier.authenticity = record;
        RzVeracityAuthFailActivity activity = Robolectric.buildActivity(RzVeracityAuthFailActivity.class, new Intent()).setup().get();
        // The refusal text arrives asynchronously. contentEquals compares it as the CharSequence
        // that getText returns.
        ServerRule.waitFor(() -> "审核不通过:车头照片不清晰".contentEquals(activity.mPageBinding.failText.getText()));
        activity.mPageBinding.commit.performClick();
        ServerRule.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("已提交审核！客服人员将立即为您处理"));
        // Resubmitting returns the record to pending and keeps the truck number from the refused
        // record.
        assertEquals(TrucksState.PENDING, carrier.authenticity.getIntValue("status"));
        assertEquals("沪A12345", carrier.authenticity.getString("truckNumber"));
    }

    /**
     * Looks the view up through the dialog's window, where the dialog's content views are found.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.getWindow().findViewById(id)).getText().toString();
    }
}
