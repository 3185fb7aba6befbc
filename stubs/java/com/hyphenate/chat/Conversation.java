// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.chat.Conversation (not served): a
// conversation with a customer-service number and its unread count.
package com.hyphenate.chat;

public class Conversation {

    public int unreadMessagesCount() {
        return 0;
    }
}
