/*
 * Tests the truck screens for a logged-in carrier against the ServerRule server.
 * RzOcrResultActivity is driven by typing its fields and turning the date picker wheels, and its
 * result Intent (code 100) is parsed back into a TruckAddBean from JSON. The add test fills the
 * shared TrucksConsts bean for type 1 and answers the camera by writing a JPEG where the capture
 * Uri points. It then submits and reads the result both from the carrier's trucks in
 * server.state() and from a fresh RzTrucksActivity. The details test deletes a truck that was put
 * straight into the server state.
 */
package com.zenraren.wuliudidi.czrestruct.ui.trucks;

import static com.zenraren.wuliudidi.ServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.CommonRes;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.model.TruckAddBean;
import com.zenraren.wuliudidi.czrestruct.view.EasyPickerView;
import com.zenraren.wuliudidi.czrestruct.view.RzEditView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Map;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzTrucksActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * The carrier's truck map in server state is keyed by this id.
     */
    private String userId;

    @Before
    public void logIn() throws Exception {
        userId = server.logIn("13800001111", "abc123").userId;
    }

    @Test
    public void typedLicenceFieldsComeBackToTheAddScreen() throws Exception {
        // The extras give RzOcrResultActivity the licence photo tag, a picture path on the server
        // and typeTruck 1 to start from.
        Intent intent = new Intent().putExtra("enum", CommonRes.RzPhotoTag.truckLicencePhoto)
                .putExtra("imagePath", "/wl/common-service/pic/download?id=1").putExtra("typeTruck", 1);
        RzOcrResultActivity activity = Robolectric.buildActivity(RzOcrResultActivity.class, intent).setup().get();
        // The screen shows a dialog on start; once it is hidden the recognition request has
        // answered and the fields can be typed.
        ServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // the stand-in recognises nothing: the user types the fields
        assertEquals("", ((RzEditView) activity.findViewById(R.id.license_truck_number)).getEditText());
        type(activity, R.id.license_truck_number, "沪A12345");
        type(activity, R.id.truck_type, "重型厢式货车");
        type(activity, R.id.license_user, "张三");
        type(activity, R.id.license_nature, "货运");
        // the register date is picked, and today is not refused as a later date
        Calendar today = Calendar.getInstance();
        ((RzEditView) activity.findViewById(R.id.license_register_date)).getmEdit().performClick();
        // The year wheel is moved to index 30, which the final assertion needs to be the current
        // year. Calendar.MONTH is zero-based and so serves directly as the month index, while the
        // day index is the day of the month minus one because days start at 1.
        Window picker = ShadowDialog.getLatestDialog().getWindow();
        ((EasyPickerView) picker.findViewById(R.id.easypickview_year)).moveTo(30);
        ((EasyPickerView) picker.findViewById(R.id.easypickview_month)).moveTo(today.get(Calendar.MONTH));
        ((EasyPickerView) picker.findViewById(R.id.easypickview_day)).moveTo(today.get(Calendar.DAY_OF_MONTH) - 1);
        picker.findViewById(R.id.tv_commit).performClick();
        type(activity, R.id.license_get_date, "2018-05-02");
        // The add button's handling is synchronous here, so finishing and the result are asserted
        // without a wait.
        activity.mPageBinding.tvAdd.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(100, shadowOf(activity).getResultCode());
        TruckAddBean bean = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("inputBeanJson"), TruckAddBean.class);
        assertEquals("沪A12345", bean.getTruckNumber());
        assertEquals("重型厢式货车", bean.getTruckTypeStr());
        // %tF formats the Calendar as year-month-day, which is the form the register date must
        // take in the bean.
        assertEquals(String.format("%tF", today), bean.getRegisteDate());
    }

    @Test
    public void addedTruckIsListedUnderReview() throws Exception {
        // the photos as the slots leave them after uploading, the licence fields as the OCR screen returns them
        TrucksConsts.clearData();
        // clearData and initData(1) reset the shared static bean, so values from earlier tests do
        // not leak in; the same bean object is read back below once the upload fills it.
        TrucksConsts.initData(1);
        TruckAddBean bean = TrucksConsts.getTruckAddBean(1);
        bean.setFrontTruckLicensePhoto("/wl/common-service/pic/download?id=1");
        bean.setViceTruckLicensePhoto("/wl/common-service/pic/download?id=2");
        bean.setBackTruckPhoto("/wl/common-service/pic/download?id=4");
        bean.setTruckNumber("沪A12345");
        bean.setTruckTypeStr("重型厢式货车");
        bean.setBelongUser("张三");
        RzTruckAuthenticationActivity add = Robolectric.buildActivity(RzTruckAuthenticationActivity.class,
                new Intent().putExtra("typeTruck", 1).putExtra("id", "")).setup().get();
        // the truck's front through 拍照: the camera writes the file the provider's content Uri names
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.mPageBinding.truckPic.getLeftImage().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice1).performClick();
        // Idling the main looper runs the posted work that starts the camera request before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The content Uri's path is mapped to a file under external storage by replacing
        // "/pictures/" with "wuliudidi/pictures/"; the image has to exist there before the result
        // is delivered.
        File picture = new File(Environment.getExternalStorageDirectory(), output.getPath().replace("/pictures/", "wuliudidi/pictures/"));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        // After the camera result, the screen uploads the photo and stores the returned path in
        // the shared bean, so a non-null value means the upload finished.
        ServerRule.waitFor(() -> bean.getFrontTruckPhoto() != null);
        add.mPageBinding.commit.performClick();
        ServerRule.waitFor(add::isFinishing);
        assertEquals("车辆已提交审核！客服人员将立即为您处理", ShadowToast.getTextOfLatestToast());

        Map<String, JSONObject> trucks = server.state().trucks.carrier(userId).trucks;
        assertEquals(1, trucks.size());
        JSONObject stored = trucks.values().iterator().next();
        // The typeTruck 1 screen stores the truck as NOT_TRACTOR_TRAILER, and new trucks start in
        // the REVIEWING status.
        assertEquals("NOT_TRACTOR_TRAILER", stored.getString("truckType"));
        assertEquals(TrucksState.REVIEWING, stored.getIntValue("status"));
        assertTrue(stored.getString("frontTruckPhoto").startsWith("/wl/common-service/pic/download?id="));

        RzTrucksActivity list = Robolectric.buildActivity(RzTrucksActivity.class, new Intent()).setup().get();
        ServerRule.waitFor(() -> list.mPageBinding.truckList.getAdapter() != null
                && list.mPageBinding.truckList.getAdapter().getCount() == 1);
        assertEquals(View.GONE, list.mPageBinding.rlayEmpty.getVisibility());
        // The row is built by calling getView on the adapter with a throwaway FrameLayout parent,
        // which needs no layout pass of the list.
        View row = list.mPageBinding.truckList.getAdapter().getView(0, null, new FrameLayout(list));
        assertTrue(texts(row).contains("沪A12345"));
        // While the status is REVIEWING, the status text is visible and the tv_onvertify view is
        // gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.status_text).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_onvertify).getVisibility());
    }

    @Test
    public void withoutTrucksTheEmptyViewShows() throws Exception {
        RzTrucksActivity list = Robolectric.buildActivity(RzTrucksActivity.class, new Intent()).setup().get();
        // The wait itself is the whole check: the empty view must become visible once the empty
        // list has loaded.
        ServerRule.waitFor(() -> list.mPageBinding.rlayEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void certifiedTruckCanBeDeleted() throws Exception {
        JSONObject truck = new JSONObject();
        truck.put("id", "7");
        truck.put("truckNumber", "沪B54321");
        truck.put("status", TrucksState.CERTIFIED);
        server.state().trucks.carrier(userId).trucks.put("7", truck);

        RzTruckDetails details = Robolectric.buildActivity(RzTruckDetails.class, new Intent().putExtra("id", "7")).setup().get();
        ServerRule.waitFor(() -> texts(details.getWindow().getDecorView()).contains("沪B54321"));
        // The second header menu item asks to delete, and its confirmation dialog's commit button
        // sends the request.
        details.mParentPageBinding.commonHeaderContainer.getLay_menu_two().performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_commit).performClick();
        ServerRule.waitFor(details::isFinishing);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertNull(server.state().trucks.carrier(userId).trucks.get("7"));
    }

    /**
     * Typing goes through RzEditView's inner EditText, the same view the screen reads when adding.
     */
    private static void type(RzOcrResultActivity activity, int id, String text) {
        ((RzEditView) activity.findViewById(id)).getmEdit().setText(text);
    }
}
