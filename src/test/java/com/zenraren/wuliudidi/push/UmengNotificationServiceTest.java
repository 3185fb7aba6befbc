package com.zenraren.wuliudidi.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenraren.wuliudidi.czrestruct.ui.RzMainActivity;
import com.zenraren.wuliudidi.czrestruct.ui.message.RzBusinessListActivity;
import com.zenraren.wuliudidi.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengNotificationServiceTest {

    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** A push as Umeng delivers it: title, text and the custom text in its body. */
    private Intent opened(String title, String text, String custom) throws Exception {
        JSONObject body = new JSONObject().put("title", title).put("text", text).put("custom", custom);
        Context context = RuntimeEnvironment.getApplication();
        Intent push = new Intent();
        push.putExtra("body", new JSONObject().put("msg_id", "m1").put("display_type", "custom").put("body", body).toString());
        Robolectric.setupService(UmengNotificationService.class).onMessage(context, push);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void walletMessageIsPostedAndOpensTheWalletMessages() throws Exception {
        EventBus.getDefault().register(this);
        try {
            Intent intent = opened("钱包消息", "运费已到账",
                    "{\"id\":\"7\",\"type\":\"carrier_wallet_message\",\"typeStr\":\"钱包\"}");
            assertEquals(RzBusinessListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(0, intent.getIntExtra("type", -1));
            assertEquals(1, events.size());
            assertEquals("carrier_wallet_message", events.get(0).getType());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void plainMessageOpensTheMessageTab() throws Exception {
        Intent intent = opened("通知", "平台公告", "");
        assertEquals(RzMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, RzMainActivity.initPage);
        RzMainActivity.initPage = -1;
    }
}
