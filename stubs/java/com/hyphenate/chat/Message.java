// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.chat.Message (not served): one chat
// message. No message ever arrives here, since there is no chat server behind the stand-in.
package com.hyphenate.chat;

public class Message {
}
