/*
 * Checks that the mall screen, for a logged-in user, loads into its WebView the restructured
 * host's mall address with that user's id as the uid parameter.
 */
package com.zenraren.wuliudidi.czrestruct.ui.duiba;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.params.GloableParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

@RunWith(RobolectricTestRunner.class)
public class MallActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void opensTheMallPageTheServerLogsTheUserInTo() throws Exception {
        State.User user = server.logIn("13800001111", "abc123");
        MallActivity activity = Robolectric.buildActivity(MallActivity.class).setup().get();
        final WebView page = activity.mPageBinding.webview;
        // The URL is loaded only after an asynchronous step, so the test waits until the WebView's
        // shadow has recorded a load.
        ServerRule.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(GloableParams.RESTRUCT_HOST + "integral/ruiba/mall?uid=" + user.userId, shadowOf(page).getLastLoadedUrl());
    }
}
