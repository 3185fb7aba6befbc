/*
 * Exercises the flow-control and one-car-one-comment screens for a logged-in carrier against the
 * ServerRule server. Each test builds an activity from an Intent carrying the truck number or an
 * order number. It polls with ServerRule.waitFor until the asynchronously loaded RecyclerView rows
 * or page titles appear, then taps views and checks the next started activity, the toasts or the
 * server's stored state. The shoot helper answers the camera request itself by writing a PNG into
 * UploadUtil.tempFile before delivering RESULT_OK, so each photo goes through the screen's own
 * result handling and upload.
 */
package com.zenraren.wuliudidi.czrestruct.ui.ordertake;

import static com.zenraren.wuliudidi.ServerRule.findText;
import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.utils.UploadUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import server.State;

/** Flow control (cargo photos of a truck's cement orders) and one car one comment (their evaluation). */
@RunWith(RobolectricTestRunner.class)
public class FlowControlActivityTest {

    /**
     * Passed as the carNo extra; the lists these screens load are filtered by this truck number.
     */
    private static final String CAR_NO = "浙G12345";

    @Rule
    public final ServerRule server = new ServerRule();

    private State.User user;

    @Before
    public void logIn() throws Exception {
        // Every test runs as this user, and the evaluation test compares the stored uid with its
        // userId.
        user = server.logIn("13800001111", "abc123");
    }

    private static RecyclerView listOf(Fragment fragment) {
        // The cast assumes the fragment is an UploadCargoPhotosListFragment, which holds here for
        // both flow-control tabs and for the one-car-one-comment list; any other fragment throws
        // ClassCastException.
        return ((UploadCargoPhotosListFragment) fragment).mPageBinding.recyclerview;
    }

    @Test
    public void listsTheTrucksCementOrdersAndOpensTheUploadOfOneToDo() throws Exception {
        Intent intent = new Intent().putExtra("carNo", CAR_NO);
        FlowControlActivity activity = Robolectric.buildActivity(FlowControlActivity.class, intent).setup().visible().get();
        Fragment unloading = activity.getSupportFragmentManager().getFragments().get(0);
        // Both counts are checked because the adapter can hold items before the RecyclerView has
        // laid out any children, and getChildAt below needs laid-out rows.
        ServerRule.waitFor(() -> listOf(unloading).getAdapter().getItemCount() == 2 && listOf(unloading).getChildCount() == 2);

        View first = listOf(unloading).getChildAt(0);
        assertTrue(texts(first).contains("金华建工"));
        assertTrue(texts(first).contains("P.O42.5水泥"));
        first.performClick();

        // getNextStartedActivity consumes the recorded intent, so it returns the one the row click
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadCargoPhotoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SN20261201001", started.getStringExtra("OSN"));
    }

    private UploadCargoPhotoActivity upload(int type, String title) throws Exception {
        // TYPE selects the upload kind: in these tests 0 opens the page titled "照片上传" and 1 opens
        // "回单上传".
        Intent intent = new Intent().putExtra("OSN", "SN20261202002").putExtra("TYPE", type);
        UploadCargoPhotoActivity activity = Robolectric.buildActivity(UploadCargoPhotoActivity.class, intent).setup().get();
        // Waiting for the title text ensures the order has loaded before any photo slot is tapped.
        ServerRule.waitFor(() -> findText(activity.getWindow().getDecorView(), title) != null);
        return activity;
    }

    /** Taps the photo slot, then the dialog's camera button; the camera answers with a picture. */
    private static void shoot(UploadCargoPhotoActivity activity, int slot) throws Exception {
        activity.findViewById(slot).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        // The pending request intent is kept so receiveResult can answer it with the same request
        // code.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // mkdirs makes sure the temp file's directory exists, without which FileOutputStream would
        // throw.
        UploadUtil.tempFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(UploadUtil.tempFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The toast count is taken before the result is delivered, so the wait detects a new toast
        // even when its text matches the previous one, as happens on the second shoot call.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("照片上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadedPhotosWaitForTheAuditAndAnUploadedReceiptMovesTheOrderOn() throws Exception {
        // Fine location is granted before any upload screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UploadCargoPhotoActivity cargo = upload(0, "照片上传");
        shoot(cargo, R.id.iv_gbzp);
        shoot(cargo, R.id.iv_tzzp);
        cargo.mPageBinding.tvSubmit.performClick();
        ServerRule.waitFor(cargo::isFinishing);
        UploadCargoPhotoActivity receipt = upload(1, "回单上传");
        shoot(receipt, R.id.iv_take_photo);
        receipt.mPageBinding.tvSubmit.performClick();
        ServerRule.waitFor(receipt::isFinishing);

        FlowControlActivity activity = Robolectric.buildActivity(FlowControlActivity.class,
                new Intent().putExtra("carNo", CAR_NO)).setup().visible().get();
        // The fragments come from the pager adapter, which reaches the second tab too; the waits
        // below rely on getItem returning the instances the pager actually shows.
        Fragment unloading = ((FragmentPagerAdapter) activity.mPageBinding.mViewPager.getAdapter()).getItem(0);
        Fragment receipts = ((FragmentPagerAdapter) activity.mPageBinding.mViewPager.getAdapter()).getItem(1);
        ServerRule.waitFor(() -> listOf(unloading).getChildCount() == 2);
        assertTrue("the photos wait for the audit", texts(listOf(unloading).getChildAt(1)).contains("待审核"));
        // Switching to the second tab lets the receipts list attach and lay out its rows before
        // the wait polls them.
        activity.mPageBinding.mViewPager.setCurrentItem(1);
        ServerRule.waitFor(() -> listOf(receipts).getChildCount() == 2);
        assertTrue("the receipt waits for the audit, no upload asked", texts(listOf(receipts).getChildAt(1)).contains("待审核"));
    }

    @Test
    public void evaluatingAnOrderStoresTheChosenLevels() throws Exception {
        Intent intent = new Intent().putExtra("carNo", CAR_NO);
        OneCarOneCommentActivity activity = Robolectric.buildActivity(OneCarOneCommentActivity.class, intent).setup().visible().get();
        Fragment list = activity.getSupportFragmentManager().getFragments().get(0);
        ServerRule.waitFor(() -> listOf(list).getChildCount() == 2);
        assertTrue(texts(listOf(list).getChildAt(1)).contains("李主任"));
        listOf(list).getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationDetailActivity.class.getName(), started.getComponent().getClassName());
        EvaluationDetailActivity detail = Robolectric.buildActivity(EvaluationDetailActivity.class, started).setup().get();
        // Three rows are expected, each holding one RadioGroup, matching the three entries of
        // choices below.
        ServerRule.waitFor(() -> detail.mPageBinding.evalLayout.getChildCount() == 3);
        assertTrue(texts(detail.mPageBinding.evalLayout).contains("准时送达"));

        // Choices apply by row index; the expected score "4,3,4" shows that the four and third ids
        // are stored as levels 4 and 3, joined with commas in row order.
        int[] choices = {R.id.eval_detail_four, R.id.eval_detail_third, R.id.eval_detail_four};
        for (int i = 0; i < choices.length; i++) {
            ((RadioGroup) detail.mPageBinding.evalLayout.getChildAt(i).findViewById(R.id.eval_detail_group)).check(choices[i]);
        }
        detail.mPageBinding.evalCommitBtn.performClick();
        ServerRule.waitFor(detail::isFinishing);

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The server state is read directly, which checks what the screen actually sent rather
        // than what it displays.
        JSONObject order = server.state().orders.cementOrders.get("SN20261202002");
        assertEquals("4,3,4", order.getString("score"));
        assertEquals("13800001111", order.getString("driverPhone"));
        assertEquals(user.userId, order.getString("uid"));
    }
}
