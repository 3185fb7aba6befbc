/*
 * Drives the forgot-password screen end to end against the ServerRule server. It requests an SMS
 * code, reads that code straight out of the server state under the "forget:" plus phone key,
 * submits a new password and waits for the screen to finish. Two fresh login screens then show
 * that the old password is refused and the new one logs in, which leaves the login flag set in
 * shared preferences.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.debug.SharepreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RzSetNewPasswordTest {

    private static final String PHONE = "13700003333";

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        // The user must exist with the old password before the reset screen starts, because the
        // later login with "old123" is expected to fail only once the reset has replaced it.
        server.addUser(PHONE, "old123");
        final RzSetNewPassword activity = Robolectric.buildActivity(RzSetNewPassword.class,
                new Intent().putExtra("phone", PHONE)).setup().get();

        activity.mPageBinding.layGetcode.performClick();
        // The code request answers asynchronously, so the test polls the server's SMS map instead
        // of reading it right after the click.
        ServerRule.waitFor(() -> server.state().smsCodes.containsKey("forget:" + PHONE));
        activity.mPageBinding.etCode.setText(server.state().smsCodes.get("forget:" + PHONE));
        activity.mPageBinding.etInputNewpassword.setText("new456");
        activity.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(activity::isFinishing);
        assertEquals("已设置新密码~", ShadowToast.getTextOfLatestToast());

        final RzLoginActivity oldLogin = Robolectric.buildActivity(RzLoginActivity.class).setup().get();
        oldLogin.mPageBinding.etPhone.setText(PHONE);
        oldLogin.mPageBinding.etInputNewpassword.setText("old123");
        oldLogin.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        final RzLoginActivity newLogin = Robolectric.buildActivity(RzLoginActivity.class).setup().get();
        newLogin.mPageBinding.etPhone.setText(PHONE);
        newLogin.mPageBinding.etInputNewpassword.setText("new456");
        newLogin.mPageBinding.tvCommit.performClick();
        ServerRule.waitFor(newLogin::isFinishing);
        assertTrue(SharepreUtil.isLogin(newLogin));
    }
}
