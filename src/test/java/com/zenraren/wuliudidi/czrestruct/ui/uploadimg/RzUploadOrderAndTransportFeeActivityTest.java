/*
 * Robolectric test of the two-tab receipt and fee screen. It opens the screen for waybill W600
 * with selectLeft set, then clicks each tab header and checks that the two-page pager moves and
 * the visible underline swaps. It then reaches the embedded fee page through the host's private
 * "manager" field and posts a TransportfeeMainEvent(false) on the default EventBus, expecting that
 * page's own pager to go back to its first page. Finally it destroys the host and checks that the
 * embedded page is destroyed with it. The flag override has to be in place before the screen is
 * built, which is why the body runs inside tabs().
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.event.TransportfeeMainEvent;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee.RzTransportfeeMainActivity;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class RzUploadOrderAndTransportFeeActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void receiptAndFeeTabsSwitch() throws Exception {
        // LocalActivityManager launches the pages through ActivityThread, which would ask the
        // package manager (not in Robolectric) about SDK-sandbox activities: that check is off
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        // Flags holds FEATURE_FLAGS in a static field, so the old value is kept here and put back
        // in finally; without that the fake would stay in place for later tests in the same
        // process.
        Object before = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
        try {
            tabs();
        } finally {
            ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", before);
        }
    }

    private void tabs() {
        // setup() runs create, start and resume, so the tab pages are attached before any
        // assertion reads them.
        ActivityController<RzUploadOrderAndTransportFeeActivity> controller = Robolectric.buildActivity(RzUploadOrderAndTransportFeeActivity.class,
                new Intent().putExtra("waybillId", "W600").putExtra("selectLeft", true)).setup();
        final RzUploadOrderAndTransportFeeActivity activity = controller.get();
        assertEquals(2, activity.mPageBinding.viewpager.getAdapter().getCount());
        // With selectLeft true the screen is expected to open on the left page, index 0.
        assertEquals(0, activity.mPageBinding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mPageBinding.viewLineLeft.getVisibility());

        activity.mPageBinding.layItemRight.performClick();
        assertEquals(1, activity.mPageBinding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mPageBinding.viewLineRight.getVisibility());
        assertEquals(View.GONE, activity.mPageBinding.viewLineLeft.getVisibility());
        activity.mPageBinding.layItemLeft.performClick();
        assertEquals(0, activity.mPageBinding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mPageBinding.viewLineLeft.getVisibility());

        // on the fee tab the user swipes to the form; a saved fee goes back to the list
        LocalActivityManager pages = ReflectionHelpers.getField(activity, "manager");
        RzTransportfeeMainActivity fees = (RzTransportfeeMainActivity) pages.getActivity("RzTransportfeeMainActivity");
        // Moves the fee page's own pager to its second page, so that the event posted next has
        // something to undo.
        fees.mPageBinding.viewpager.setCurrentItem(1);
        EventBus.getDefault().post(new TransportfeeMainEvent(false));
        assertEquals(0, fees.mPageBinding.viewpager.getCurrentItem());

        // closing the screen closes the pages in it
        activity.finish();
        // Only the host goes through pause, stop and destroy; the fee page is never finished
        // directly, so its destroyed state below can only come from the host.
        controller.pause().stop().destroy();
        assertTrue(fees.isDestroyed());
    }
}
