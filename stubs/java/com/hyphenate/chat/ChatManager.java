// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.chat.ChatManager (not served): keeps
// the registered message listeners. There is no chat server behind it, so no message arrives and no
// conversation holds any.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatManager {

    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }

    private final List<MessageListener> listeners = new ArrayList<>();

    /** null: no message was ever exchanged with that id */
    public Conversation getConversation(String id) {
        return null;
    }

    public void addMessageListener(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }
}
