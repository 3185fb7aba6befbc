// Stand-in for the Hyphenate customer-service chat screen (easeui ChatActivity; the chat service
// cannot be reached here): shows which conversation was opened and the order number passed on.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_BILL_CODE = "billCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "客服会话：" + getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        String billCode = getIntent().getStringExtra(EXTRA_BILL_CODE);
        if (!TextUtils.isEmpty(billCode)) {
            text += "\n" + billCode;
        }
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        setContentView(view);
    }
}
