/*
 * Exercises the main screen's tabs, side menu, launch ad and logged-out guards against the local
 * server rule. Tabs are switched through the page binding, and shown tells which fragment is
 * visible after pending work runs. Starts that come from the application context, such as the chat
 * and the ad page, are read from the application's shadow rather than the activity's.
 */
package com.zenraren.wuliudidi.czrestruct.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.activity.SplashActivity;
import com.zenraren.wuliudidi.activity.WebViewWithTitleActivity;
import com.zenraren.wuliudidi.czrestruct.ui.goodssupplier.RzNewGoodsFragment;
import com.zenraren.wuliudidi.czrestruct.ui.login.RzLoginActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzMessageFragment;
import com.zenraren.wuliudidi.czrestruct.ui.ordertake.RzNewOrderTakeFragment;
import com.zenraren.wuliudidi.czrestruct.ui.wallet.RzWallletFragment;
import com.zenraren.wuliudidi.databinding.FragmentRzMessageBinding;
import com.zenraren.wuliudidi.dialog.AdMainDialog;
import com.zenraren.wuliudidi.view.RzMenuItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.State;
import server.TrucksState;

@RunWith(RobolectricTestRunner.class)
public class RzMainActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** Logs in through the login screen, as a driver does. */
    private State.User logIn() throws Exception {
        return server.logIn("13800001111", "abc123");
    }

    private RzMainActivity open() {
        // Builds the main screen with an empty intent, as a direct launch.
        return Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup().get();
    }

    private static Fragment shown(RzMainActivity main) {
        // Runs pending main-looper work first, so that fragment transactions from a tab click are
        // committed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is added, not hidden and has a view; if there is
            // none the result is null, and the instanceof checks then fail.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void opensFromTheStartOnTheFirstTabAndSwitchesTabs() throws Exception {
        logIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock by two seconds so that the splash's delayed start of the main screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RzMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        RzMainActivity main = Robolectric.buildActivity(RzMainActivity.class, next).setup().get();
        // The selected tab's label turns theme red, and the others do not.
        int red = main.getResources().getColor(R.color.theme_red);
        assertTrue(shown(main) instanceof RzNewOrderTakeFragment);
        assertEquals(red, main.mPageBinding.newsTv.getCurrentTextColor());
        // The location fix is expected at longitude 116.397428, within 1e-6.
        assertEquals("the location fix is kept for the lists", 116.397428, main.getLongitude(), 1e-6);

        main.mPageBinding.yushouLy.performClick();
        assertTrue(shown(main) instanceof RzNewGoodsFragment);
        assertEquals(red, main.mPageBinding.yushouTv.getCurrentTextColor());
        assertNotEquals(red, main.mPageBinding.newsTv.getCurrentTextColor());

        main.mPageBinding.loansLy.performClick();
        final RzMessageFragment messages = (RzMessageFragment) shown(main);
        final FragmentRzMessageBinding page = messages.mPageBinding;
        // The menu rows and the waybill list come from two calls; either may answer first.
        ServerRule.waitFor(() -> "钱包到账".equals(page.messageMenuViewWallet.getTv_content().getText().toString())
                && page.mlvMessage.getAdapter() != null && page.mlvMessage.getAdapter().getCount() == 2);
        // The wallet row shows an unread count of 1.
        assertEquals("1", page.messageMenuViewWallet.getTv_message_number().getText().toString());
        page.messageMenuViewWallet.performClick();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(RzBusinessListActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet row opens the business list with type 0; the default of -1 makes a missing
        // extra fail the test.
        assertEquals(0, wallet.getIntExtra("type", -1));

        main.mPageBinding.meLy.performClick();
        assertTrue(shown(main) instanceof RzWallletFragment);
        assertEquals(red, main.mPageBinding.meTv.getCurrentTextColor());
    }

    @Test
    public void sideMenuShowsTheNameAndTheStatuses() throws Exception {
        State.User user = logIn();
        TrucksState.Carrier carrier = server.state().trucks.carrier(user.userId);
        // Seeds identity PASSED, authenticity PENDING and one REFUSED truck, so that each menu row
        // has a known status.
        carrier.identity = new JSONObject();
        carrier.identity.put("name", "张师傅");
        carrier.identity.put("status", TrucksState.PASSED);
        carrier.authenticity = new JSONObject();
        carrier.authenticity.put("status", TrucksState.PENDING);
        JSONObject truck = new JSONObject();
        truck.put("status", TrucksState.REFUSED);
        carrier.trucks.put("1", truck);
        RzMainActivity main = open();

        main.menu.showMenu(false);
        final TextView name = main.menu.findViewById(R.id.user_name);
        ServerRule.waitFor(() -> "张师傅".equals(name.getText().toString()));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****1111", ((TextView) main.menu.findViewById(R.id.user_phone)).getText().toString());
        final ImageView trucks = ((RzMenuItemView) main.menu.findViewById(R.id.my_drivers)).getRightIcon();
        ServerRule.waitFor(() -> trucks.getDrawable() != null
                && shadowOf(trucks.getDrawable()).getCreatedFromResId() == R.drawable.img_fail);
        ImageView authenticity = ((RzMenuItemView) main.menu.findViewById(R.id.authentication)).getRightIcon();
        // The pending authenticity gives the driver_liscence_onvertify icon.
        assertEquals(R.drawable.driver_liscence_onvertify, shadowOf(authenticity.getDrawable()).getCreatedFromResId());
        assertEquals("no documents were asked for", android.view.View.GONE,
                main.menu.findViewById(R.id.data_supplement).getVisibility());
        // the platform then asks for documents: the row shows when the menu opens again
        JSONObject request = new JSONObject();
        request.put("status", 2);
        carrier.supplements.add(request);
        // A tap at the menu's last pixel column closes the menu, so the next showMenu opens it
        // again and reloads the statuses.
        float beside = main.menu.getWidth() - 1;
        main.menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, beside, 100, 0));
        main.menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, beside, 100, 0));
        main.menu.showMenu(false);
        final android.view.View supplement = main.menu.findViewById(R.id.data_supplement);
        ServerRule.waitFor(() -> supplement.getVisibility() == android.view.View.VISIBLE);

        main.menu.findViewById(R.id.contacts).performClick();
        // The chat is started from the application context, so it is read from the application's
        // shadow.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void showsTheLaunchAdWhenThePlatformHasOne() throws Exception {
        logIn();
        // The ad entry is flagged on and given a title that must reach the web page's header.
        server.state().ad.put("tag", true);
        server.state().ad.put("title", "冬季轮胎节");
        open();

        // Waits for the ad dialog, since it appears only after the ad call answers.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdMainDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // tapping the ad opens its page under a header with the ad's title
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_pic_image).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewWithTitleActivity web = Robolectric.buildActivity(WebViewWithTitleActivity.class, page).setup().get();
        assertNotNull(ServerRule.findText(web.getWindow().getDecorView(), "冬季轮胎节"));
    }

    @Test
    public void loggedOutProtectedActionsGoToLogin() {
        // No login here, so every protected action should open the login screen.
        RzMainActivity main = open();

        main.menu.findViewById(R.id.contacts).performClick();
        assertEquals(RzLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.mPageBinding.loansLy.performClick();
        RzMessageFragment messages = (RzMessageFragment) shown(main);
        // The business row in the messages tab is also guarded by login.
        messages.mPageBinding.messageMenuViewBusiness.performClick();
        assertEquals(RzLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
