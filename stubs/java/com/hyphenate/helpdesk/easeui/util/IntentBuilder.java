// Stand-in for the app's customised easeui com.hyphenate.helpdesk.easeui.util.IntentBuilder (the
// Hyphenate customer-service UI is not rebuilt): builds the Intent of the chat screen stand-in, which
// shows the conversation (the customer-service IM number) and the order number.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class IntentBuilder {

    private final Context context;
    private final Intent intent;

    public IntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        return this;
    }

    public IntentBuilder setBillCode(String billCode) {
        intent.putExtra(ChatActivity.EXTRA_BILL_CODE, billCode);
        return this;
    }

    public IntentBuilder setKfPhone(String kfPhone) {
        return this;
    }

    public IntentBuilder setVisitorInfo(VisitorInfo visitorInfo) {
        return this;
    }

    public IntentBuilder setReceiveHeadImage(int resId) {
        return this;
    }

    public IntentBuilder setReceiveHeadUrl(String url) {
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        intent.putExtra(ChatActivity.EXTRA_CONVERSATION_ID, serviceIMNumber);
        return this;
    }

    public Intent build() {
        // The manager keeps the application context, which can only start an activity in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
