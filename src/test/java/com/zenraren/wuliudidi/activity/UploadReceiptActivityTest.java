/*
 * Opens the receipt screen for an existing task voucher, checks its read-only view, switches to
 * editing and saves a new amount. It also checks that a whole-number unit restricts the weight
 * field to digits.
 */
package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadReceiptActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void logIn() throws Exception {
        server.logIn("13800001111", "abc123");
    }

    @Test
    public void seeTheTaskVoucherThenEditTheAmount() throws Exception {
        // Two picture addresses are joined with ";"; the save must keep this string unchanged.
        String pics = server.picture("a") + ";" + server.picture("b");
        // The true argument makes fastjson keep the keys in insertion order.
        JSONObject voucher = new JSONObject(true);
        voucher.put("taskId", "T9");
        voucher.put("signupVoucherPic", pics);
        voucher.put("realAmount", "30");
        server.state().uploads.vouchers.put("T9", voucher);

        final UploadReceiptActivity activity = Robolectric.buildActivity(UploadReceiptActivity.class,
                new Intent().putExtra("createNew", false).putExtra("taskId", "T9").putExtra("integerUnit", "吨")).setup().get();
        final EditText weight = activity.findViewById(R.id.et_weight);
        // The weight field is filled from realAmount once the voucher loads.
        ServerRule.waitFor(() -> "30".equals(weight.getText().toString()));
        assertEquals("已上传回单照片", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("吨", ((TextView) activity.findViewById(R.id.tv_assignUnitText)).getText().toString());
        // Read-only view: the weight field is disabled and the confirm button is gone.
        assertFalse(weight.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_confirm).getVisibility());

        // The title's right button switches to editing and shows the confirm button.
        activity.findViewById(R.id.didi_title_right).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_confirm).getVisibility());
        weight.setText("31.456");
        // The field keeps two decimals by cutting off the rest: 31.456 becomes 31.45, where
        // rounding would have given 31.46.
        assertEquals("31.45", weight.getText().toString());
        activity.findViewById(R.id.tv_confirm).performClick();
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        voucher = server.state().uploads.vouchers.get("T9");
        assertEquals("31.45", voucher.getString("realAmount"));
        // Only the amount is changed; the picture list is sent back as it was.
        assertEquals(pics, voucher.getString("signupVoucherPic"));

        // a unit counted in whole numbers takes digits only
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) Robolectric.buildActivity(UploadReceiptActivity.class,
                new Intent().putExtra("integerUnit", "车")).setup().get().findViewById(R.id.et_weight)).getInputType());
    }
}
