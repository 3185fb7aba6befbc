/*
 * Wraps the helpdesk ChatClient singleton to log a visitor in and open the chat screen. Callers
 * first call init with an app key and tenant id, which stores the context. They then fill in
 * order, agent, user and avatar settings through chained setters, and finally call login. Login
 * either authenticates with the stored user id and token or, when a session already exists, skips
 * straight to the chat screen, and both paths build the chat Intent from the same stored fields.
 * Message listeners and unread counts are passed straight through to the client's chat manager.
 */
package com.hyphenate.helpdesk.easeui.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;

public class HxChatManager {

    /**
     * Bound to the main looper, so the login callbacks it posts reach the caller on the main
     * thread.
     */
    private Handler mHandler;

    /**
     * Set only by init; login refuses to run while it is null, and it is used to build and start
     * the chat Intent.
     */
    private Context mContext;
    private String orderNumber;
    private String serviceIMNumber;
    private String userId;
    private String token;
    private String userName;
    private String userPhone;
    private String kfPhone;
    private String receiveHeadUrl;
    private int receiveHeadImage;

    /**
     * Returns the single shared instance, which the nested Holder class creates lazily on first
     * access.
     */
    public static HxChatManager getInstance() {
        return Holder.INSTANCE;
    }

    public HxChatManager() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化环信客服sdk
     * @param key appKey
     * @param tenantId 企业id
     * @return
     */
    public synchronized boolean init(Context context, String key, String tenantId) {
        mContext = context;
        // Returns whatever ChatClient init reports; the context is stored before the call, so it
        // is kept even when init returns false.
        return getChatClient().init(context, new ChatClient.Options()
                .setAppkey(key).setTenantId(tenantId));
    }

    private ChatClient getChatClient(){
        return ChatClient.getInstance();
    }

    /**
     * 市场传递的token
     *
     * @param token
     */
    public HxChatManager setToken(String token){
        this.token = token;
        return this;
    }

    /**
     * 设置订单id
     */
    public HxChatManager setOrderNumber(String orderNumber){
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * 设置kefuIMNumber 可以从技能组获取
     * @param serviceIMNumber IM号
     */
    public HxChatManager setServiceIMNumber(String serviceIMNumber){
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    /**
     * 设置用户id
     * @param userId userId
     */
    public HxChatManager setUserId(String userId){
        this.userId = userId;
        return this;
    }

    /**
     * 设置用户name
     * @param userName userName
     */
    public HxChatManager setUserName(String userName){
        this.userName = userName;
        return this;
    }

    /**
     * 设置用户电话
     * @param phone phone
     */
    public HxChatManager setUserPhone(String phone){
        this.userPhone = phone;
        return this;
    }

    public HxChatManager setKfPhone(String phone){
        this.kfPhone = phone;
        return this;
    }

    /**
     * 设置头像地址（默认头像）
     * @param url url
     */
    public HxChatManager setReceiveHeadUrl(String url){
        this.receiveHeadUrl = url;
        return this;
    }

    /**
     * 获取未读消息数量
     *
     * @param id 会话id
     *
     * @return 未读消息总数
     */
    public int getUnreadMessagesCount(String id) {
        // A conversation id with no local conversation yields 0 rather than an error.
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(id);
        if (conversation == null) {
            return 0;
        }
        return conversation.unreadMessagesCount();
    }

    public HxChatManager setReceiveHeadImage(int receiveHeadImage){
        this.receiveHeadImage = receiveHeadImage;
        return this;
    }

    public void addMessageListener(ChatManager.MessageListener messageListener){
        getChatClient().chatManager().addMessageListener(messageListener);
    }

    public void removeMessageListener(ChatManager.MessageListener messageListener){
        getChatClient().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Requires init and setUserId to have been called first, otherwise it throws
     * NullPointerException; serviceIMNumber must also be set, because both chat paths lowercase
     * it.
     */
    public void login(final Callback hxChatCallback) {
        if (mContext == null) {
            throw new NullPointerException("没有初始化key!!");
        }
        if (userId == null) {
            throw new NullPointerException("用户名为空!!");
        }
        // 用户未登陆才需要登陆，如果已经登陆成功了直接跳转到聊天界面
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            // The user id is lowercased before login, so "User01" signs in as "user01"; the token
            // comes from setToken and stays null if setToken was never called.
            ChatClient.getInstance().loginWithToken(userId.toLowerCase(), token, new Callback() {
                @Override
                public void onSuccess() {
                    // The caller's callback is posted to the main thread, while the chat Intent
                    // below is built and started directly inside this SDK callback.
                    if(hxChatCallback != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                hxChatCallback.onSuccess();
                            }
                        });
                    }
                    // The fields are read when login succeeds, so setter calls made after login
                    // was called but before success still take effect.
                    Intent intent = new IntentBuilder(mContext)
                            .setShowUserNick(true)//设置用户昵称，true展示用户昵称 fals 不展示
                            .setBillCode(orderNumber)//设置订单，只展示订单编号
                            .setKfPhone(kfPhone)
                            .setVisitorInfo(getVisitorInfo(userName))//设置用户信息
                            .setReceiveHeadImage(receiveHeadImage)
                            .setReceiveHeadUrl(receiveHeadUrl)//设置头像地址
                            .setServiceIMNumber(serviceIMNumber.toLowerCase())//设置客服工号,可从技能组接口获取,必传
                            .build();
                    mContext.startActivity(intent);

                }

                // Failures and progress reach only the caller's callback; no chat screen is opened
                // on error.
                @Override
                public void onError(final int i, final String s) {
                    if(hxChatCallback != null){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                hxChatCallback.onError(i,s);
                            }
                        });
                    }
                }

                @Override
                public void onProgress(final int i, final String s) {
                    if(hxChatCallback != null){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                hxChatCallback.onProgress(i,s);
                            }
                        });
                    }
                }
            });

        } else {
            // When already logged in, the callback runs synchronously on the calling thread,
            // before the chat screen is started.
            if (hxChatCallback != null) {
                hxChatCallback.onSuccess();
            }
            //如果已经登录了，直接开启聊天界面。如果登录后存储了一些信息可以跳过登陆方法，直接开启聊天界面
            Intent intent = new IntentBuilder(mContext)
                    .setShowUserNick(true)//设置用户昵称，true展示用户昵称 fals 不展示
                    .setBillCode(orderNumber)//设置订单，只展示订单编号
                    .setKfPhone(kfPhone)
                    .setReceiveHeadImage(receiveHeadImage)
                    .setReceiveHeadUrl(receiveHeadUrl)//设置头像地址
                    .setVisitorInfo(getVisitorInfo(userName))//设置用户信息
                    .setServiceIMNumber(serviceIMNumber.toLowerCase())//设置客服工号,可从技能组接口获取,必传
                    .build();
            mContext.startActivity(intent);
        }
    }


    /**
     * Builds visitor details that use the given nick name as both nickname and name, plus the
     * stored user phone; the null argument to createVisitorInfo is passed unchanged.
     */
    public VisitorInfo getVisitorInfo(String nickName){
        return ContentFactory.createVisitorInfo(null)
                .nickName(nickName)//昵称
                .name(nickName)//姓名
                .phone(userPhone)//手机号
                .description("来自Android客户端");

    }

    /**
     * 实例Holder
     */
    private static final class Holder {
        /**
         * Created when Holder is first loaded, which happens on the first getInstance call.
         */
        private static final HxChatManager INSTANCE = new HxChatManager();
    }
}
