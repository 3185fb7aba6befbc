/*
 * Provides an empty implementation of every ChatManager.MessageListener callback, so a listener
 * can extend it and override only the events it needs, such as batches of incoming or command
 * messages.
 */
package com.hyphenate.helpdesk.easeui.interf;

import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;

import java.util.List;

public class BaseChatMessageListener implements ChatManager.MessageListener {

    /**
     * 收到消息，可以多条一起收
     * @param messages
     */
    @Override
    public void onMessage(List<Message> messages) {

    }

    /**
     * 收到cmd消息，可以多条一起收
     * @param messages
     */
    @Override
    public void onCmdMessage(List<Message> messages) {

    }

    @Override
    public void onMessageStatusUpdate() {

    }

    @Override
    public void onMessageSent() {

    }
}
