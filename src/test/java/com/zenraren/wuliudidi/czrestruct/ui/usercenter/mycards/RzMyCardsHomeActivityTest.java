/*
 * Checks the my-cards hub and the vehicle licence list against carrier state seeded after login.
 * With an identity, a certified truck and a licence in place, the hub shows the plate, the ID code
 * and the licence end date. A user with nothing seeded gets the not-certified toast, and the ID
 * card tile leads to the certification screen. Certified trucks appear as rows of the driving
 * licence list. Each test seeds the shared carrier before building its activity, because the
 * screen queries the state while it is set up.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.mycards;

import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzMyCardsHomeActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Looked up once per test right after login, so every test seeds the same carrier record that
     * the screens read.
     */
    private TrucksState.Carrier carrier;

    @Before
    public void logIn() throws Exception {
        carrier = server.state().trucks.carrier(server.logIn("13800001111", "abc123").userId);
    }

    @Test
    public void hubShowsTheCertifiedDocuments() throws Exception {
        JSONObject identity = new JSONObject(true);
        identity.put("status", TrucksState.PASSED);
        identity.put("name", "张三");
        identity.put("identityCode", "310101199001021234");
        carrier.identity = identity;
        JSONObject truck = new JSONObject(true);
        truck.put("id", "7");
        truck.put("truckNumber", "沪A12345");
        truck.put("status", TrucksState.CERTIFIED);
        // Trucks and licences are keyed by their id string, the same value stored under "id".
        carrier.trucks.put("7", truck);
        JSONObject licence = new JSONObject(true);
        licence.put("id", "8");
        licence.put("name", "张三");
        licence.put("validityEndDateStr", "2030-01-01");
        licence.put("status", TrucksState.PASSED);
        carrier.driverLicenses.put("8", licence);

        RzMyCardsHomeActivity activity = Robolectric.buildActivity(RzMyCardsHomeActivity.class, new Intent()).setup().get();
        View root = activity.getWindow().getDecorView();
        // The three values come from the identity, the truck and the licence. Waiting for all of
        // them at once does not depend on the order in which they load.
        ServerRule.waitFor(() -> texts(root).contains("沪A12345") && texts(root).contains("310101199001021234")
                && texts(root).contains("2030-01-01"));
    }

    @Test
    public void newUserSeesTheIdCardNotYetCertified() throws Exception {
        RzMyCardsHomeActivity activity = Robolectric.buildActivity(RzMyCardsHomeActivity.class, new Intent()).setup().get();
        // With no identity seeded, the hub reports through this toast that real-name certification
        // is not done yet.
        ServerRule.waitFor(() -> ShadowToast.showedToast("尚未实名认证"));
        assertFalse(activity.mPageBinding.mycardviewIdCard.isHasDoneCertification());
        // The tile's background view is what handles the click, and it leads to the certification
        // screen.
        activity.mPageBinding.mycardviewIdCard.getRlay_background().performClick();
        assertEquals(RzNewCertificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certifiedTrucksAreListedAsVehicleLicences() throws Exception {
        // This truck has no id field; the plate and the certified status are enough for it to be
        // listed.
        JSONObject truck = new JSONObject(true);
        truck.put("truckNumber", "沪A12345");
        truck.put("status", TrucksState.CERTIFIED);
        carrier.trucks.put("7", truck);

        RzDrivingLicenseActivity activity = Robolectric.buildActivity(RzDrivingLicenseActivity.class, new Intent()).setup().get();
        // Exactly one row means the one certified truck was listed as a vehicle licence.
        ServerRule.waitFor(() -> activity.mPageBinding.lvDrivingLicense.getAdapter().getCount() == 1);
        View row = activity.mPageBinding.lvDrivingLicense.getAdapter().getView(0, null, new FrameLayout(activity));
        assertTrue(texts(row).contains("沪A12345"));
    }
}
