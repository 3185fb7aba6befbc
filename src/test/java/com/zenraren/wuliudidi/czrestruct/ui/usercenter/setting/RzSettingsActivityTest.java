/*
 * Logs in and opens settings. The voice switch must start checked, and clicking it must store
 * false under voice_switch in the "config" preferences. Log out must then clear the login flag,
 * start the login screen and finish settings.
 */
package com.zenraren.wuliudidi.czrestruct.ui.usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.debug.SharepreUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RzSettingsActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void soundSwitchAndLogOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.logIn("13800001111", "abc123");
        assertTrue(SharepreUtil.isLogin(context));
        RzSettingsActivity settings = Robolectric.buildActivity(RzSettingsActivity.class, new Intent()).setup().get();

        Switch voice = settings.findViewById(R.id.sw_voice);
        assertTrue(voice.isChecked());
        voice.performClick();
        // The default passed is true, so only a stored false makes this assertion pass.
        assertFalse(context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("voice_switch", true));

        settings.findViewById(R.id.tv_logout).performClick();
        // The flag is read after the logout click, before the next-activity check, so clearing it
        // cannot depend on the login screen running.
        assertFalse(SharepreUtil.isLogin(settings));
        assertEquals(RzLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
