// Stand-in for the chat server (base/network/ChatApi) and its live channel, which can't be had,
// plus the forum routes (member/article). A user signs in through the app's signed threeSign and
// then calls with the chat token; a chat user's uid is their app account. Messages, friends,
// applications and the blacklist live in the stand-in's collections, and each delivered message is
// pushed as JSON over the recipient's open WebSockets (chat/socket).
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class ChatOps {
    // result_status values, as the app's NetError and ChatWindowActivity read them
    static final int OK = 2000, NO_LOGIN = 1003, NO_FIELD = 1004, BAD_SIGN = 1005, NO_ACCOUNT = 2007, NO_CHAT = 2008,
            NOT_THEIR_FRIEND = 2009, NOT_MY_FRIEND = 2029, BLOCKED = 2020, APPLIED = 2013, THEY_APPLIED = 2014,
            SEND_FAILED = 4003;

    final StubServer s;
    final Map<String, String> tokens = new HashMap<>();              // chat token -> chat uid
    final Map<String, List<WebSocket>> sockets = new HashMap<>();    // chat uid -> open sockets

    private ChatOps(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        ChatOps c = new ChatOps(s);
        s.ops.put("chatSign", c::signIn);
        s.ops.put("chatHistory", c.mine(c::history));
        s.ops.put("chatSend", c.mine(c::send));
        s.ops.put("chatSessions", c.mine(c::sessions));
        s.ops.put("chatFriends", c.mine(c::friends));
        s.ops.put("chatApplies", c.mine(c::applies));
        s.ops.put("chatSearch", c.mine(c::search));
        s.ops.put("chatApply", c.mine(c::apply));
        s.ops.put("chatAgree", c.mine((x, me) -> c.answer(x, me, "1", "已添加")));
        s.ops.put("chatReject", c.mine((x, me) -> c.answer(x, me, "2", "已拒绝")));
        s.ops.put("chatUnfriend", c.mine(c::unfriend));
        s.ops.put("chatBlack", c.mine(c::black));
        s.ops.put("taskChat", c::taskChat);
        s.rawOps.put("chatSocket", c::socket);
        s.ops.put("forumPost", c::forumPost);
        s.ops.put("forumView", c::forumView);
        s.ops.put("forumComment", c::forumComment);
        s.ops.put("forumComments", c::forumComments);
        s.ops.put("forumApprove", c::forumApprove);
        s.ops.put("forumReport", c::forumReport);
    }

    // ---- chat ----

    /** Runs op with the chat user the token names, or answers 1003. */
    Function<StubServer.Ctx, JSONObject> mine(BiFunction<StubServer.Ctx, JSONObject, JSONObject> op) {
        return c -> {
            JSONObject me = tokens.containsKey(c.token()) ? s.find("chat_users", "uid", tokens.get(c.token())) : null;
            return me == null ? reply(NO_LOGIN, "请先登录聊天", null) : op.apply(c, me);
        };
    }

    JSONObject signIn(StubServer.Ctx c) {
        if (!StubServer.signed(c.params(), chatKey())) return reply(BAD_SIGN, "签名错误", null);
        if (c.p("account").isEmpty() || c.p("white_platform_code").isEmpty()) return reply(NO_FIELD, "账号不能为空", null);
        JSONObject u = chatUser(c.p("account"));
        u.put("app_code", c.p("white_platform_code"));
        if (!c.p("nickname").isEmpty()) u.put("nickname", c.p("nickname"));
        if (!c.p("face").isEmpty()) u.put("face", face(c.p("face")));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.getString("uid"));
        JSONObject d = new JSONObject();
        d.put("token", token);
        return reply(OK, "登录成功", d);
    }

    /** The chat user of an app account, opened on first use. */
    JSONObject chatUser(String account) {
        JSONObject u = s.find("chat_users", "uid", account);
        if (u == null) {
            JSONObject app = s.find("users", "uid", account);
            u = new JSONObject();
            u.put("uid", account);
            u.put("account", account);
            u.put("app_code", "");
            u.put("nickname", app == null ? "" : app.getString("nickname"));
            u.put("face", app == null ? "" : face(app.getString("face")));
            u.put("create_time", StubServer.now());
            s.table("chat_users").add(u);
        }
        return u;
    }

    /** A face as the chat server answers it: a full address, an app face being a file on the oss. */
    String face(String path) {
        return path == null || path.isEmpty() || path.contains("://") ? path : s.url() + "oss/" + path;
    }

    /** The peer a request names: to_uid, or an account (to_account or account) on to_white_platform_code. */
    JSONObject peer(StubServer.Ctx c) {
        String code = c.p("to_white_platform_code");
        if (code.isEmpty()) return s.find("chat_users", "uid", c.p("to_uid"));
        String account = c.p("to_account").isEmpty() ? c.p("account") : c.p("to_account");
        for (Object o : s.table("chat_users")) {
            JSONObject u = (JSONObject) o;
            if (account.equals(u.getString("account")) && code.equals(u.getString("app_code"))) return u;
        }
        return null;
    }

    JSONObject noPeer(StubServer.Ctx c) {
        String account = c.p("to_uid").isEmpty() ? c.p("to_account").isEmpty() ? c.p("account") : c.p("to_account") : c.p("to_uid");
        return s.find("users", "uid", account) == null ? reply(NO_ACCOUNT, "当前操作账号不存在！", null) : reply(NO_CHAT, "该用户未开通聊天！", null);
    }

    JSONObject history(StubServer.Ctx c, JSONObject me) {
        JSONObject peer = peer(c);
        if (peer == null) return noPeer(c);
        String a = me.getString("uid"), b = peer.getString("uid");
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table("chat_messages")) {
            JSONObject m = (JSONObject) o;
            boolean out = a.equals(m.getString("uid")) && b.equals(m.getString("to_uid"));
            boolean in = b.equals(m.getString("uid")) && a.equals(m.getString("to_uid"));
            if (out || in) hits.add(m);
            if (in) m.put("read", "1");
        }
        int limit = StubServer.count(c, "limit", 30);
        JSONArray list = new JSONArray();
        // order 2: newest first
        for (int i = 0; i < Math.min(limit, hits.size()); i++)
            list.add(message(hits.get("2".equals(c.p("order")) ? hits.size() - 1 - i : i), a));
        JSONObject d = new JSONObject();
        d.put("msg_list", list);
        return reply(OK, "success", d);
    }

    JSONObject send(StubServer.Ctx c, JSONObject me) {
        if (!StubServer.signed(c.params(), chatKey())) return reply(SEND_FAILED, "信息发送失败！", null);
        JSONObject peer = peer(c);
        if (peer == null) return noPeer(c);
        return deliver(me, peer, c.params(), true);
    }

    /** Stores and pushes one message, unless the recipient blocks the sender or, when asked, they are not friends both ways. */
    JSONObject deliver(JSONObject from, JSONObject to, Map<String, String> p, boolean friendsOnly) {
        String a = from.getString("uid"), b = to.getString("uid");
        if (has("chat_blacks", b, a)) return reply(BLOCKED, "您已被对方拉黑！", null);
        if (friendsOnly && !has("chat_friends", a, b)) return reply(NOT_MY_FRIEND, "TA不是您的好友！", null);
        if (friendsOnly && !has("chat_friends", b, a)) return reply(NOT_THEIR_FRIEND, "您不是TA的好友！", null);
        JSONObject m = new JSONObject();
        m.put("uid", a);
        m.put("to_uid", b);
        m.put("msg_type", p.getOrDefault("msg_type", "text"));
        m.put("content", p.getOrDefault("content", ""));
        m.put("msg_extend", p.getOrDefault("msg_extend", ""));
        m.put("read", "0");
        s.add("chat_messages", m);
        String frame = message(m, b).toJSONString();
        for (WebSocket ws : sockets.getOrDefault(b, List.of())) ws.send(frame);
        return reply(OK, "发送成功", null);
    }

    /** A message as viewer sees it. */
    JSONObject message(JSONObject m, String viewer) {
        JSONObject from = s.find("chat_users", "uid", m.getString("uid"));
        JSONObject o = new JSONObject();
        o.put("uid", m.getString("uid"));
        o.put("uid_nickname", from == null ? "" : from.getString("nickname"));
        o.put("uid_face", from == null ? "" : from.getString("face"));
        for (String k : new String[]{"content", "msg_type", "msg_extend", "create_time"}) o.put(k, m.getString(k));
        o.put("is_my", viewer.equals(m.getString("uid")) ? "1" : "0");
        return o;
    }

    JSONObject sessions(StubServer.Ctx c, JSONObject me) {
        String a = me.getString("uid");
        Map<String, JSONObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Object o : s.table("chat_messages")) {
            JSONObject m = (JSONObject) o;
            boolean in = a.equals(m.getString("to_uid"));
            if (!in && !a.equals(m.getString("uid"))) continue;
            String peer = in ? m.getString("uid") : m.getString("to_uid");
            last.remove(peer);
            last.put(peer, m);
            if (in && "0".equals(m.getString("read"))) unread.merge(peer, 1, Integer::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : last.entrySet()) {
            JSONObject peer = s.find("chat_users", "uid", e.getKey());
            JSONObject row = new JSONObject();
            row.put("uid", e.getKey());
            row.put("nickname", peer == null ? "" : peer.getString("nickname"));
            row.put("face", peer == null ? "" : peer.getString("face"));
            row.put("content", e.getValue().getString("content"));
            row.put("msg_type", e.getValue().getString("msg_type"));
            row.put("update_time", e.getValue().getString("create_time"));
            row.put("unread", String.valueOf(unread.getOrDefault(e.getKey(), 0)));
            rows.add(0, row);     // newest conversation first
        }
        JSONObject d = new JSONObject();
        d.put("session_list", StubServer.page(c, rows, null, 20));
        return reply(OK, "success", d);
    }

    JSONObject friends(StubServer.Ctx c, JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("chat_friends")) {
            JSONObject f = (JSONObject) o;
            if (me.getString("uid").equals(f.getString("uid"))) rows.add(user(me, s.find("chat_users", "uid", f.getString("to_uid"))));
        }
        int pending = 0;
        for (Object o : s.table("chat_applies")) {
            JSONObject a = (JSONObject) o;
            if (me.getString("uid").equals(a.getString("to_account")) && "0".equals(a.getString("status"))) pending++;
        }
        JSONObject d = new JSONObject();
        d.put("friend_list", StubServer.page(c, rows, null, 20));
        d.put("apply_count", String.valueOf(pending));
        return reply(OK, "success", d);
    }

    JSONObject applies(StubServer.Ctx c, JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("chat_applies")) {
            JSONObject a = (JSONObject) o;
            if (!me.getString("uid").equals(a.getString("account")) && !me.getString("uid").equals(a.getString("to_account"))) continue;
            JSONObject from = s.find("chat_users", "uid", a.getString("account")), to = s.find("chat_users", "uid", a.getString("to_account"));
            JSONObject row = StubServer.out(a);
            row.put("nickname", from.getString("nickname"));
            row.put("face", from.getString("face"));
            row.put("to_nickname", to.getString("nickname"));
            row.put("to_face", to.getString("face"));
            JSONArray content = new JSONArray();
            content.add(JSONObject.of("send_msg", a.getString("_send_msg")));
            row.put("content", content);
            rows.add(0, row);
        }
        JSONObject d = new JSONObject();
        d.put("apply_list", StubServer.page(c, rows, null, 20));
        return reply(OK, "success", d);
    }

    JSONObject search(StubServer.Ctx c, JSONObject me) {
        JSONObject peer = peer(c);
        if (peer == null) return noPeer(c);
        JSONObject d = new JSONObject();
        d.put("user", user(me, peer));
        return reply(OK, "success", d);
    }

    /** A user as me sees them: friend and blacklist flags from me's side. */
    JSONObject user(JSONObject me, JSONObject u) {
        JSONObject o = StubServer.out(u);
        o.remove("create_time");
        o.put("is_friend", has("chat_friends", me.getString("uid"), u.getString("uid")) ? "1" : "0");
        o.put("is_blacklist", has("chat_blacks", me.getString("uid"), u.getString("uid")) ? "1" : "0");
        return o;
    }

    JSONObject apply(StubServer.Ctx c, JSONObject me) {
        JSONObject peer = peer(c);
        if (peer == null) return noPeer(c);
        if (pending(peer.getString("uid"), me.getString("uid")) != null) return reply(THEY_APPLIED, "请前往新朋友界面同意好友申请！", null);
        if (pending(me.getString("uid"), peer.getString("uid")) != null) return reply(APPLIED, "申请成功，请耐心等待处理！", null);
        JSONObject a = new JSONObject();
        a.put("account", me.getString("uid"));
        a.put("to_account", peer.getString("uid"));
        a.put("status", "0");
        a.put("_send_msg", c.p("content"));
        a.put("_note", c.p("note"));
        s.add("chat_applies", a);
        return reply(OK, "申请成功", null);
    }

    JSONObject pending(String from, String to) {
        for (Object o : s.table("chat_applies")) {
            JSONObject a = (JSONObject) o;
            if (from.equals(a.getString("account")) && to.equals(a.getString("to_account")) && "0".equals(a.getString("status"))) return a;
        }
        return null;
    }

    /** Agrees ("1", making them friends both ways) or rejects ("2") an application sent to me. */
    JSONObject answer(StubServer.Ctx c, JSONObject me, String status, String msg) {
        JSONObject a = s.find("chat_applies", s.key("chat_applies"), c.p("apply_friend_id"));
        if (a == null || !me.getString("uid").equals(a.getString("to_account")) || !"0".equals(a.getString("status")))
            return reply(SEND_FAILED, "申请不存在或已处理", null);
        a.put("status", status);
        if (status.equals("1")) {
            link("chat_friends", a.getString("account"), a.getString("to_account"));
            link("chat_friends", a.getString("to_account"), a.getString("account"));
        }
        return reply(OK, msg, null);
    }

    JSONObject unfriend(StubServer.Ctx c, JSONObject me) {
        JSONObject f = find("chat_friends", me.getString("uid"), c.p("to_uid"));
        if (f == null) return reply(NOT_MY_FRIEND, "TA不是您的好友！", null);
        s.table("chat_friends").remove(f);
        return reply(OK, "已删除", null);
    }

    /** Route "black": "add" or "delete". */
    JSONObject black(StubServer.Ctx c, JSONObject me) {
        if (s.find("chat_users", "uid", c.p("to_uid")) == null) return noPeer(c);
        JSONObject b = find("chat_blacks", me.getString("uid"), c.p("to_uid"));
        if ("add".equals(c.route().getString("black"))) {
            if (b == null) link("chat_blacks", me.getString("uid"), c.p("to_uid"));
            return reply(OK, "已加入黑名单", null);
        }
        if (b != null) s.table("chat_blacks").remove(b);
        return reply(OK, "已移出黑名单", null);
    }

    /** The task platform's chat (TaskApi.TASK_CHAT): the app user writes to an app user without being friends. */
    JSONObject taskChat(StubServer.Ctx c) {
        if (!TasksOps.sign(c)) return reply(SEND_FAILED, "信息发送失败！", null);
        if (s.find("users", "uid", c.p("to_uid")) == null) return reply(NO_ACCOUNT, "当前操作账号不存在！", null);
        JSONObject to = chatUser(c.p("to_uid"));
        if (to.getString("app_code").isEmpty()) to.put("app_code", c.p("to_app_code"));
        return deliver(chatUser(c.user().getString("uid")), to, c.params(), false);
    }

    /** The live channel: a WebSocket for the chat token's user; frames it sends are messages to deliver. */
    MockResponse socket(StubServer.Ctx c) {
        String uid = tokens.get(c.token());
        if (uid == null) return new MockResponse().setResponseCode(401).setBody("请先登录聊天");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (s) {
                    sockets.computeIfAbsent(uid, k -> new ArrayList<>()).add(ws);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (s) {
                    Map<String, String> p = new HashMap<>();
                    JSON.parseObject(text).forEach((k, v) -> p.put(k, String.valueOf(v)));
                    JSONObject peer = s.find("chat_users", "uid", p.get("to_uid"));
                    if (StubServer.signed(p, chatKey()) && peer != null) deliver(s.find("chat_users", "uid", uid), peer, p, true);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                drop(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(ws);
            }

            private void drop(WebSocket ws) {
                synchronized (s) {
                    sockets.getOrDefault(uid, new ArrayList<>()).remove(ws);
                }
            }
        });
    }

    boolean has(String coll, String uid, String toUid) {
        return find(coll, uid, toUid) != null;
    }

    JSONObject find(String coll, String uid, String toUid) {
        for (Object o : s.table(coll)) {
            JSONObject r = (JSONObject) o;
            if (uid.equals(r.getString("uid")) && toUid.equals(r.getString("to_uid"))) return r;
        }
        return null;
    }

    void link(String coll, String uid, String toUid) {
        if (has(coll, uid, toUid)) return;
        JSONObject r = new JSONObject();
        r.put("uid", uid);
        r.put("to_uid", toUid);
        s.add(coll, r);
    }

    /** The chat key the app signs with (Config.API_CHAT_KEY). */
    static String chatKey() {
        return System.getProperty("telsalia.key.chat", "CHAT_SIGN_KEY");
    }

    static JSONObject reply(int status, String msg, JSONObject data) {
        JSONObject d = data == null ? new JSONObject() : data;
        d.put("result_status", status);
        d.put("result_msg", msg);
        return StubServer.ok(d);
    }

    // ---- forum ----

    JSONObject forumPost(StubServer.Ctx c) {
        if (c.p("content").isEmpty()) return StubServer.fail(10008, "内容不能为空");
        JSONObject a = new JSONObject();
        a.put("cate_id", c.p("cate_id"));
        a.put("title", c.p("title"));
        a.put("content", c.p("content"));
        a.put("imgs", c.p("imgs").startsWith("[") ? JSON.parseArray(c.p("imgs")) : new JSONArray());
        a.put("uid", c.user().getString("uid"));
        a.put("author", c.user().getString("nickname"));
        a.put("views", "0");
        a.put("comments", "0");
        s.add("forum_articles", a);
        return StubServer.ok(null, "发布成功");
    }

    JSONObject article(StubServer.Ctx c) {
        return s.find("forum_articles", s.key("forum_articles"), c.p("article_id"));
    }

    JSONObject forumView(StubServer.Ctx c) {
        JSONObject a = article(c);
        if (a == null) return StubServer.fail(StubServer.NOT_FOUND, "帖子不存在");
        a.put("views", String.valueOf(StubServer.num(a.getString("views")) + 1));
        return StubServer.ok(StubServer.out(a));
    }

    JSONObject forumComment(StubServer.Ctx c) {
        JSONObject a = article(c);
        if (a == null) return StubServer.fail(StubServer.NOT_FOUND, "帖子不存在");
        if (c.p("comment").isEmpty()) return StubServer.fail(10008, "评论内容不能为空");
        JSONObject parent = c.p("p_comment_id").isEmpty() ? null : s.find("forum_comments", s.key("forum_comments"), c.p("p_comment_id"));
        JSONObject m = new JSONObject();
        m.put("article_id", a.getString(s.key("forum_articles")));
        m.put("p_comment_id", parent == null ? "" : parent.getString(s.key("forum_comments")));
        m.put("p_nickname", parent == null ? "" : parent.getString("nickname"));
        m.put("uid", c.user().getString("uid"));
        m.put("nickname", c.user().getString("nickname"));
        m.put("comment", c.p("comment"));
        m.put("approve", "0");
        m.put("_approvers", new JSONArray());
        s.add("forum_comments", m);
        a.put("comments", String.valueOf(StubServer.num(a.getString("comments")) + 1));
        return StubServer.ok(null, "评论成功");
    }

    /** Comments of a post, oldest first, with is_approve for the caller. */
    JSONObject forumComments(StubServer.Ctx c) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("forum_comments")) {
            JSONObject m = (JSONObject) o;
            if (!c.p("article_id").equals(m.getString("article_id"))) continue;
            JSONObject row = StubServer.out(m);
            row.put("is_approve", c.user() != null && m.getJSONArray("_approvers").contains(c.user().getString("uid")) ? "1" : "0");
            rows.add(row);
        }
        return StubServer.ok(StubServer.page(c, rows, null, 20));
    }

    JSONObject forumApprove(StubServer.Ctx c) {
        JSONObject m = s.find("forum_comments", s.key("forum_comments"), c.p("comment_id"));
        if (m == null) return StubServer.fail(StubServer.NOT_FOUND, "评论不存在");
        JSONArray approvers = m.getJSONArray("_approvers");
        if (approvers.contains(c.user().getString("uid"))) return StubServer.fail(10008, "已经赞过了");
        approvers.add(c.user().getString("uid"));
        m.put("approve", String.valueOf(approvers.size()));
        return StubServer.ok(null, "点赞成功");
    }

    JSONObject forumReport(StubServer.Ctx c) {
        if (article(c) == null) return StubServer.fail(StubServer.NOT_FOUND, "帖子不存在");
        if (c.p("reason").isEmpty()) return StubServer.fail(10008, "请选择举报原因");
        JSONObject r = new JSONObject();
        r.put("article_id", c.p("article_id"));
        r.put("reason", c.p("reason"));
        r.put("uid", c.user().getString("uid"));
        s.add("forum_reports", r);
        return StubServer.ok(null, "举报成功");
    }
}
