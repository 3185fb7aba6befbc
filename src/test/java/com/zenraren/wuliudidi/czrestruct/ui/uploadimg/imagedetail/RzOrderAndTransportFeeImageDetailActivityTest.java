/*
 * Robolectric tests of the two detail screens for uploaded receipts and fees. The seed step logs
 * in and writes one receipt, R1, with two pictures and one fee, F1, with one picture, both for
 * waybill W500, straight into the server state. The first test reads the receipt tab (page
 * counter, remark, and a re-upload button that passes type 1), turns the picture pager, then
 * switches to the fee tab and checks its label, its remark and a re-upload intent carrying type 2
 * and the fee bean. The second test opens the full-screen picture viewer from an intent alone and
 * follows its upload button.
 */
package com.zenraren.wuliudidi.czrestruct.ui.uploadimg.imagedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.model.GetFreightFeeByIdBean;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.order.RzUploadOrderInformationActivity;
import com.zenraren.wuliudidi.czrestruct.ui.uploadimg.transportfee.RzUploadTransportFeeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RzOrderAndTransportFeeImageDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logInAndSeed() throws Exception {
        server.logIn("13800001111", "abc123");

        // fastjson's JSONObject(true) keeps keys in insertion order.
        JSONObject receipt = new JSONObject(true);
        receipt.put("id", "R1");
        receipt.put("waybillId", "W500");
        // Two picture paths mean the receipt tab's counter should read 1/2.
        receipt.put("pic1", "/wl/common-service/pic/download?id=P1");
        receipt.put("pic2", "/wl/common-service/pic/download?id=P2");
        receipt.put("remark", "两张回单");
        server.state().uploads.receipts.put("R1", receipt);

        JSONObject fee = new JSONObject(true);
        fee.put("id", "F1");
        fee.put("waybillId", "W500");
        fee.put("feeTemplateId", "T1");
        fee.put("feeName", "过路费");
        fee.put("money", "88");
        fee.put("remark", "高速费");
        fee.put("status", "UNDETERMINATE");
        fee.put("statusName", "待确认");
        // A single picture here gives a 1/1 counter on the fee tab.
        fee.put("picList", Arrays.asList("/wl/common-service/pic/download?id=P3"));
        fee.put("picNumber", 3);
        fee.put("remarkSwitch", "SWITCH_ON");
        server.state().uploads.fees.put("F1", fee);
    }

    @Test
    public void receiptTabThenFeeTabAndTheirReuploadButtons() throws Exception {
        final RzOrderAndTransportFeeImageDetailActivity activity = Robolectric.buildActivity(RzOrderAndTransportFeeImageDetailActivity.class,
                new Intent().putExtra("id", "R1").putExtra("waybillId", "W500")).setup().get();
        // Loading is asynchronous; the counter reaching 1/2 shows that both pictures have arrived.
        ServerRule.waitFor(() -> "1/2".equals(activity.mPageBinding.tvPage.getText().toString()));
        assertEquals("两张回单", activity.mPageBinding.tvRemark.getText().toString());
        assertEquals("重新上传回单", activity.mPageBinding.tvCommit.getText().toString());
        activity.mPageBinding.tvCommit.performClick();
        Intent reupload = shadowOf(activity).getNextStartedActivity();
        assertEquals(RzUploadOrderInformationActivity.class.getName(), reupload.getComponent().getClassName());
        // Re-uploading a receipt passes type 1 together with the receipt id.
        assertEquals(1, reupload.getIntExtra("type", -1));
        assertEquals("R1", reupload.getStringExtra("id"));

        // Turning the pager updates the counter at once, so 2/2 is read without waiting.
        activity.mPageBinding.viewPager.setCurrentItem(1);
        assertEquals("2/2", activity.mPageBinding.tvPage.getText().toString());

        // The fee tab loads its own data, so the test waits again, this time for 1/1.
        activity.mPageBinding.layTabTwo.performClick();
        ServerRule.waitFor(() -> "1/1".equals(activity.mPageBinding.tvPage.getText().toString()));
        // The money "88" is shown with two decimals and follows the fee name: 过路费, then 88.00,
        // then 元.
        assertEquals("过路费88.00元", activity.mPageBinding.tvFee.getText().toString());
        assertEquals("高速费", activity.mPageBinding.tvRemark.getText().toString());
        activity.mPageBinding.tvCommit.performClick();
        Intent fee = shadowOf(activity).getNextStartedActivity();
        assertEquals(RzUploadTransportFeeActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals(2, fee.getIntExtra("type", -1));
        // The fee travels whole as a serializable GetFreightFeeByIdBean, checked here by its id.
        assertEquals("F1", ((GetFreightFeeByIdBean) fee.getSerializableExtra("bean")).getId());
    }

    @Test
    public void receiptPhotosFullScreenWithRemark() {
        // The pictures come through the intent as URLs from server.picture, so the seeded records
        // play no part in this test.
        Intent intent = new Intent()
                .putStringArrayListExtra("listString", new ArrayList<>(Arrays.asList(server.picture("a"), server.picture("b"))))
                .putExtra("remark", "两张回单")
                .putExtra("waybillId", "R1");
        RzUploadImageDetailsActivity activity = Robolectric.buildActivity(RzUploadImageDetailsActivity.class, intent).setup().get();
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.page_text)).getText().toString());
        assertEquals("两张回单", ((TextView) activity.findViewById(R.id.tv_remark)).getText().toString());
        View upload = activity.findViewById(R.id.tv_upload_receipt);
        assertEquals(View.VISIBLE, upload.getVisibility());
        // The value passed under "waybillId", R1, is the one the upload screen receives as "id".
        upload.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RzUploadOrderInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R1", next.getStringExtra("id"));
    }
}
