/*
 * Tests registration against the test server. Requesting a code makes the server store it under
 * "register:" plus the phone and starts a countdown label that ends in "s". Submitting the right
 * code and a password creates the account, logs in and finishes the screen. A wrong code shows its
 * message and creates nothing. Destroying another page, RzSetNewPassword, does not stop the
 * countdown.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.debug.SharepreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RzRegisterActivityTest {

    /**
     * The same number goes into the intent and into the server's code key "register:" plus PHONE.
     */
    private static final String PHONE = "13900002222";

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Waits for both the stored code and a label ending in "s", so callers start with the
     * countdown running.
     */
    private RzRegisterActivity openAndGetCode() throws Exception {
        final RzRegisterActivity activity = Robolectric.buildActivity(RzRegisterActivity.class,
                new Intent().putExtra("phone", PHONE)).setup().get();
        activity.mPageBinding.layGetcode.performClick();
        ServerRule.waitFor(() -> server.state().smsCodes.containsKey("register:" + PHONE)
                && activity.mPageBinding.tvGetcode.getText().toString().endsWith("s"));
        return activity;
    }

    @Test
    public void getCodeVerifyRegisterAndLogIn() throws Exception {
        final RzRegisterActivity activity = openAndGetCode();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.mPageBinding.tvGetcode.getText().toString().matches("\\d+s"));

        // The real code is read from the server's state, as the user would read it from the
        // message.
        activity.mPageBinding.etCode.setText(server.state().smsCodes.get("register:" + PHONE));
        activity.mPageBinding.etInputNewpassword.setText("abc123");
        activity.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(activity::isFinishing);

        assertTrue(server.state().usersByPhone.containsKey(PHONE));
        assertTrue(SharepreUtil.isLogin(activity));
        assertEquals(PHONE, SharepreUtil.getUserPhone(activity));
    }

    @Test
    public void wrongCodeShowsItsMessageAndMakesNoAccount() throws Exception {
        final RzRegisterActivity activity = openAndGetCode();
        String code = server.state().smsCodes.get("register:" + PHONE);

        // Chooses a code certain to differ from the real one: if the real code is 000000 it uses
        // 111111, otherwise 000000.
        activity.mPageBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        activity.mPageBinding.etInputNewpassword.setText("abc123");
        activity.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(server.state().usersByPhone.get(PHONE));
        assertFalse(SharepreUtil.isLogin(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void countdownGoesOnWhenAnotherPageCloses() throws Exception {
        final RzRegisterActivity activity = openAndGetCode();
        String before = activity.mPageBinding.tvGetcode.getText().toString();
        // Builds, sets up and destroys the password-reset page for the same phone, then runs the
        // clock 3 seconds. A changed label shows this page's countdown kept running.
        Robolectric.buildActivity(RzSetNewPassword.class, new Intent().putExtra("phone", PHONE)).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(before.equals(activity.mPageBinding.tvGetcode.getText().toString()));
    }
}
