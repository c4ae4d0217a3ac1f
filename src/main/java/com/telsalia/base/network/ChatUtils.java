package com.telsalia.base.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONException;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.NoticeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The live chat connection: one WebSocket to ChatApi.CHAT_SOCKET, opened with the chat token.
 * Each text frame the server pushes is one ChatData.MessageBean as JSON, or a JSON array of them.
 * Messages from the session open in the foreground (setChatAccount) go to the listeners; all
 * others become a notification and count as unread. Listeners are called on the main thread.
 */
public class ChatUtils {
    private static volatile ChatUtils instance;
    private final Context mContext;
    private final Handler mHandler;
    private final OkHttpClient mClient;
    private final List<OnMessageListener> listeners = new ArrayList<>();

    private volatile WebSocket webSocket;
    private volatile boolean connected = false;
    private String chatAccount;//前台会话方 uid
    private int unread = 0;

    private ChatUtils(Context context) {
        this.mContext = context;
        this.mHandler = new Handler(Looper.getMainLooper());
        // The ping keeps idle connections open through proxies and detects a dead peer.
        this.mClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .build();
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (ChatUtils.class) {
                if (instance == null) {
                    instance = new ChatUtils(context);
                }
            }
        }
    }

    /**
     * Without a prior init() the instance has no Context and shows no notifications.
     */
    public static ChatUtils getInstance() {
        init(null);
        return instance;
    }

    /**
     * Opens the socket with the stored chat token. Does nothing without a token or while a socket
     * is already open or opening.
     */
    public void connect() {
        String token = NetUtils.getInstance().getChatToken();
        if (token == null || webSocket != null) {
            return;
        }
        Request request = new Request.Builder()
                .url(ChatApi.CHAT_SOCKET)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        webSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                connected = true;
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Log.d("debugSocket", text);
                List<ChatData.MessageBean> messages = new ArrayList<>();
                try {
                    if (text.trim().startsWith("[")) {
                        messages.addAll(JSON.parseArray(text, ChatData.MessageBean.class));
                    } else {
                        messages.add(JSON.parseObject(text, ChatData.MessageBean.class));
                    }
                } catch (JSONException e) {
                    Log.d("debugError", "chat message: " + e.getMessage());
                    return;
                }
                mHandler.post(() -> dispatch(messages));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                dropSocket(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Log.d("debugError", "chat socket: " + t.getMessage());
                dropSocket(ws);
            }
        });
    }

    private void dropSocket(WebSocket ws) {
        if (webSocket == ws) {
            webSocket = null;
            connected = false;
        }
    }

    /**
     * Closes the socket (on logout) and clears the unread count.
     */
    public void closeConnect() {
        WebSocket ws = webSocket;
        webSocket = null;
        connected = false;
        unread = 0;
        if (ws != null) {
            ws.close(1000, null);
        }
    }

    public void addListener(OnMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The uid of the session open in the foreground; null when no chat window is showing.
     */
    public void setChatAccount(String account) {
        this.chatAccount = account;
    }

    /**
     * Runs on the main thread. A message belongs to the session of its sender (uid).
     */
    private void dispatch(List<ChatData.MessageBean> messages) {
        List<ChatData.MessageBean> current = new ArrayList<>();
        boolean other = false;
        for (ChatData.MessageBean bean : messages) {
            if (bean == null) continue;
            if (chatAccount != null && chatAccount.equals(bean.getUid())) {
                current.add(bean);
            } else {
                other = true;
                unread++;
                // The push switch of SettingActivity: only "close" turns notifications off.
                SharedPreferences shared = MyApp.getInstance() != null ? MyApp.getInstance().getShared() : null;
                boolean push = shared == null || !"close".equals(shared.getString("msg_push", null));
                if (push && mContext != null) {
                    NoticeManager.send(mContext, bean, null);
                }
            }
        }
        for (OnMessageListener listener : new ArrayList<>(listeners)) {
            if (!current.isEmpty()) listener.onMessage(current);
            if (other) listener.onUnread(unread);
        }
    }

    /**
     * Sends one message from fromUid to user toUid of app toAppCode, signed with the chat key: as
     * a JSON text frame while the socket is open, otherwise as a post to ChatApi.CLIENT_SEND. Both
     * carry the same fields (uid, to_app_code, to_uid, msg_type, content, msg_extend, timestamp,
     * sign). Nothing is reported back to the caller.
     */
    public static void sendWebMessage(String fromUid, String toAppCode, String toUid, String type, String text, String extra) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", fromUid);//发送方uid
        params.put("to_app_code", toAppCode);//接收方应用code
        params.put("to_uid", toUid);//接收方uid
        params.put("msg_type", type);
        params.put("content", text);
        if (extra != null) params.put("msg_extend", extra);
        ApiSign.setChatSign(params);

        ChatUtils chat = getInstance();
        WebSocket ws = chat.webSocket;
        if (chat.connected && ws != null && ws.send(JSON.toJSONString(params))) {
            return;
        }
        NetUtils.newRequest().url(ChatApi.CLIENT_SEND).params(params).chat(new NetUtils.onDisposeListener() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(int code) {
                Log.d("debugError", "sendWebMessage: " + code);
            }
        });
    }

    public interface OnMessageListener {
        void onMessage(List<ChatData.MessageBean> messages);

        void onUnread(int unread);
    }
}
