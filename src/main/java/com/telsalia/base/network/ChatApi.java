package com.telsalia.base.network;

import com.telsalia.base.tools.Config;

/**
 * Chat server endpoint URLs. Each value is Config.CHAT_HOST followed by a path with no leading
 * slash; every reply is a ChatData, whose data.result_status 2000 means success.
 */
public class ChatApi {
    /**
     * Sign-in of this app's user on the chat server; signed with ApiSign.setChatSign and answered
     * with the chat token.
     */
    public static final String THREE_SIGN = Config.CHAT_HOST + "chat/login/threeSign";           // 三方签名登录

    /**
     * Messages: history with one peer, and sending one.
     */
    public static final String CHAT_MESSAGE = Config.CHAT_HOST + "chat/message/list";            // 聊天记录
    public static final String CLIENT_SEND = Config.CHAT_HOST + "chat/message/send";             // 发送消息

    /**
     * Friends, friend requests and the blacklist.
     */
    public static final String FRIEND_SEARCH = Config.CHAT_HOST + "chat/friend/search";          // 查找用户
    public static final String FRIEND_DELETE = Config.CHAT_HOST + "chat/friend/delete";          // 删除好友
    public static final String FRIEND_APPLY_ADD = Config.CHAT_HOST + "chat/friend/apply";        // 申请好友
    public static final String FRIEND_APPLY_AGREED = Config.CHAT_HOST + "chat/friend/agree";     // 同意好友申请
    public static final String FRIEND_APPLY_REJECT = Config.CHAT_HOST + "chat/friend/reject";    // 拒绝好友申请
    public static final String BLACK_ADD = Config.CHAT_HOST + "chat/black/add";                  // 加入黑名单
    public static final String BLACK_DEL = Config.CHAT_HOST + "chat/black/delete";               // 移出黑名单
    public static final String SESSION_LIST = Config.CHAT_HOST + "chat/session/list";            // 会话列表
    public static final String FRIEND_LIST = Config.CHAT_HOST + "chat/friend/list";              // 好友列表
    public static final String FRIEND_APPLY_LIST = Config.CHAT_HOST + "chat/friend/applyList";   // 好友申请列表

    /**
     * Live messages: the WebSocket form of the chat address (http to ws, https to wss).
     */
    public static final String CHAT_SOCKET = Config.CHAT_HOST.replaceFirst("^http", "ws") + "chat/socket"; // 消息推送
}
