/*
 * Tests the login screen against the test server. A correct phone and password store the session,
 * phone, default account and identity name, then open the main screen and finish. A wrong password
 * shows the server's message, stores nothing and stays open. The control test covers submit
 * enabling, password visibility, clearing the phone, the agreement dialog and the register link.
 * Accounts are made with addUser, without logging in, because the screen itself performs the
 * login.
 */
package com.zenraren.wuliudidi.czrestruct.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.debug.SharepreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzLoginActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private RzLoginActivity open() {
        return Robolectric.buildActivity(RzLoginActivity.class, new Intent()).setup().get();
    }

    /**
     * Fills both fields and presses submit without waiting, so each test polls for its own
     * outcome.
     */
    private void logIn(final RzLoginActivity activity, String phone, String password) throws Exception {
        activity.mPageBinding.etPhone.setText(phone);
        activity.mPageBinding.etInputNewpassword.setText(password);
        activity.mPageBinding.tvCommit.performClick();
    }

    @Test
    public void registeredPhoneAndPasswordLogIn() throws Exception {
        // the platform has passed the user's identity: the log-in gives the name on it
        JSONObject identity = new JSONObject();
        identity.put("name", "张师傅");
        identity.put("status", TrucksState.PASSED);
        // The identity record is attached to the new account's carrier. The name stored on login
        // comes from it.
        server.state().trucks.carrier(server.addUser("13800001111", "abc123").userId).identity = identity;
        final RzLoginActivity activity = open();

        logIn(activity, "13800001111", "abc123");
        // Success ends with the screen finishing, so the wait polls for that before reading the
        // stored values.
        ServerRule.waitFor(activity::isFinishing);

        assertTrue(SharepreUtil.isLogin(activity));
        assertEquals("13800001111", SharepreUtil.getUserPhone(activity));
        assertEquals("13800001111", SharepreUtil.getUserDefaultAccount(activity));
        assertFalse(SharepreUtil.getSessionId(activity).isEmpty());
        // The name is kept in the "config" preferences, not through SharepreUtil.
        assertEquals("张师傅", activity.getSharedPreferences("config", Context.MODE_PRIVATE).getString("name", ""));
        assertEquals(RzMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        server.addUser("13800001111", "abc123");
        final RzLoginActivity activity = open();

        logIn(activity, "13800001111", "abc999");
        // Waits for any toast, and the next line checks that it carries the server's message.
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(SharepreUtil.isLogin(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void screenControls() {
        RzLoginActivity activity = open();

        activity.mPageBinding.etPhone.setText("13800001111");
        // Submit becomes clickable only once the password is filled as well as the phone.
        assertFalse("submit stays off with an empty password", activity.mPageBinding.tvCommit.isClickable());
        activity.mPageBinding.etInputNewpassword.setText("abc123");
        assertTrue(activity.mPageBinding.tvCommit.isClickable());

        assertTrue(activity.mPageBinding.etInputNewpassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye control switches the field from masked input to HideReturnsTransformationMethod,
        // which shows the password as typed.
        activity.mPageBinding.layPasswordSee.performClick();
        assertTrue(activity.mPageBinding.etInputNewpassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        activity.mPageBinding.layPhoneClose.performClick();
        assertEquals("", activity.mPageBinding.etPhone.getText().toString());

        activity.mPageBinding.layAggreement.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The register link starts RzRegisterActivity, read here from the shadow's started
        // intents.
        activity.mPageBinding.layRegister.performClick();
        assertEquals(RzRegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
