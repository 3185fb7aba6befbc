/*
 * Opens the pump screen for a gun id and checks that the station's name, oil type, price and phone
 * are loaded from the server and that a verification code can be requested. The same screen
 * finishes itself when the server knows no such pump.
 */
package com.zenraren.wuliudidi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilMachineActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Reads a TextView's text as a String so it can be compared with equals.
     */
    private static String text(OilMachineActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pumpShowsItsStationAndSendsTheCode() throws Exception {
        server.logIn("13800001111", "abc123");
        // Passes the gun id, an empty consumeAccountType and qrCodeType "1" as the screen's
        // extras.
        Intent intent = new Intent().putExtra("gunId", "G5011").putExtra("consumeAccountType", "").putExtra("qrCodeType", "1");
        final OilMachineActivity activity = Robolectric.buildActivity(OilMachineActivity.class, intent).setup().get();
        // The station name is the signal that the pump lookup has answered; the other fields are
        // checked only after it appears.
        ServerRule.waitFor(() -> "中石化西湖加油站".equals(text(activity, R.id.supplier_name)));

        assertEquals("0#柴油", text(activity, R.id.oil_type));
        assertEquals("6.85", text(activity, R.id.oil_price));
        assertEquals("0571-88000501", text(activity, R.id.supplier_phone));

        activity.findViewById(R.id.get_msg_code).performClick();
        ServerRule.waitFor(() -> "短信验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent, the button is no longer clickable.
        assertFalse(activity.findViewById(R.id.get_msg_code).isClickable());
    }

    @Test
    public void unknownPumpClosesTheScreen() throws Exception {
        server.logIn("13800001111", "abc123");
        Intent intent = new Intent().putExtra("gunId", "NOPE").putExtra("consumeAccountType", "");
        final OilMachineActivity activity = Robolectric.buildActivity(OilMachineActivity.class, intent).setup().get();
        // The test passes only if the screen finishes itself for the unknown id "NOPE".
        ServerRule.waitFor(activity::isFinishing);
    }
}
