/*
 * Robolectric tests that build an Umeng-style push, pass it to UmengNotificationService.onMessage,
 * and read back the intent saved in the content intent of the last listed notification. The tests
 * assert which activity that intent opens and with which extras. Depending on the test, they also
 * catch the MessageEvent posted on EventBus, follow MainActivity's redirect after a login through
 * ServerRule, or time the repeating toast. Two pieces of state reach beyond one call: the events
 * list filled while the test is registered on the bus, and the static RzMainActivity.initPage.
 */
package com.zenraren.wuliudidi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.ServerRule;
import com.zenraren.wuliudidi.activity.MainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;
import com.zenraren.wuliudidi.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengNotificationServiceTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Filled only through onEvent while this instance is registered on the default bus, which
     * happens in the wallet test alone.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** A push as Umeng delivers it: title, text and the custom text in its body. */
    private Intent opened(String title, String text, String custom) throws Exception {
        return opened(title, text, custom, null);
    }

    /** The same with the extra fields (jumpTarget...) an operator's push carries. */
    private Intent opened(String title, String text, String custom, JSONObject extra) throws Exception {
        JSONObject body = new JSONObject().put("title", title).put("text", text).put("custom", custom);
        Context context = RuntimeEnvironment.getApplication();
        Intent push = new Intent();
        // putOpt skips a null value, so the three-argument helper sends no "extra" key at all; the
        // whole message goes into the "body" extra as a JSON string.
        push.putExtra("body", new JSONObject().put("msg_id", "m1").put("display_type", "custom").put("body", body)
                .putOpt("extra", extra).toString());
        // setupService creates the service and runs its onCreate before onMessage is called
        // directly, without any real push delivery.
        Robolectric.setupService(UmengNotificationService.class).onMessage(context, push);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Earlier calls to opened in the same test leave their notifications behind, so the last
        // entry in the list is taken; getSavedIntent unwraps the PendingIntent.
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void walletMessageIsPostedAndOpensTheWalletMessages() throws Exception {
        // Registering before opened catches the event posted during onMessage; the finally
        // unregisters even when an assert fails, so the instance stays off the shared default bus.
        EventBus.getDefault().register(this);
        try {
            Intent intent = opened("钱包消息", "运费已到账",
                    "{\"id\":\"7\",\"type\":\"carrier_wallet_message\",\"typeStr\":\"钱包\"}");
            assertEquals(RzBusinessListActivity.class.getName(), intent.getComponent().getClassName());
            // The -1 default tells a missing extra apart from the expected 0.
            assertEquals(0, intent.getIntExtra("type", -1));
            assertEquals(1, events.size());
            assertEquals("carrier_wallet_message", events.get(0).getType());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void allTaskPushEndsOnTheOwnersHome() throws Exception {
        // The login makes MainActivity forward to RzMainActivity and finish, which the last two
        // asserts check.
        server.logIn("13800001111", "abc123");
        Intent intent = opened("新货源", "有新的货源", "", new JSONObject().put("jumpTarget", "CZ_ALL_TASK"));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity owner = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(RzMainActivity.class.getName(), shadowOf(owner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(owner.isFinishing());
    }

    @Test
    public void eachMessageToastStopsRepeatingAfterItsOwnFiveSeconds() throws Exception {
        Robolectric.buildActivity(RzMainActivity.class, new Intent()).setup();
        String custom = "{\"id\":\"8\",\"type\":\"carrier_biz_message\",\"typeStr\":\"业务\"}";
        opened("业务消息", "认证提醒", custom);
        Thread.sleep(2000);
        opened("业务消息", "平台公告", custom);
        // The toast uses a custom view, so its text is read from tv_message rather than from the
        // plain toast text.
        assertEquals("您有新的业务消息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // both toasts are past their 5 s at 8 s; the first one repeated every 3 s, due again at 9 s
        Thread.sleep(6000);
        int shown = ShadowToast.shownToastCount();
        // Repeats every 3 s put the first toast due at 9 s and the second at 2 + 3 × 3 = 11 s;
        // this sleep reaches about 11.5 s, past both, and the count must not change.
        Thread.sleep(3500);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void plainMessageOpensTheMessageTab() throws Exception {
        // the app registered with the push SDK (which keeps the service class in its own provider, not declared here)
        assertNotNull(PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegisterCallback());
        Intent intent = opened("通知", "平台公告", "");
        assertEquals(RzMainActivity.class.getName(), intent.getComponent().getClassName());
        // initPage is static and outlives this test, so it is set back to -1 to keep page 2 from
        // leaking into later tests in the same JVM.
        assertEquals(2, RzMainActivity.initPage);
        RzMainActivity.initPage = -1;
    }
}
