// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.chat.ChatClient (not served): the
// chat service cannot be reached here, so a login with any user and token succeeds locally and is
// remembered for the process.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    public static class Options {
        private String appkey;
        private String tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private Options options;
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void loginWithToken(String userName, String token, Callback callback) {
        if (options == null) {
            callback.onError(1, "not initialised");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
