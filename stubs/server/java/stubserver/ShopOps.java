// Part of the plain stand-in for the app's backend: users' shops and follows. A follow (collection
// "follows") says uid is followed by fans_uid; each user's fans_number is kept in step. The blacklist
// ("crimes") is listed and searched by the generic list op.
package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class ShopOps {
    static final int BAD = 10008;

    private ShopOps() {
    }

    static void register(StubServer s) {
        s.ops.put("otherUser", c -> {       // a user's public profile; is_follow from the caller's side
            JSONObject u = s.find("users", "uid", c.p("uid"));
            if (u == null) return StubServer.fail(StubServer.NOT_FOUND, "用户不存在");
            JSONObject o = new JSONObject();
            for (String k : List.of("uid", "nickname", "face", "level_sort", "vip_sort", "credit_score", "fans_number", "status", "create_time"))
                o.put(k, u.getString(k));
            o.put("is_follow", c.user() != null && follow(s, u.getString("uid"), c.user().getString("uid")) != null ? "1" : "0");
            return StubServer.ok(o);
        });
        s.ops.put("follow", c -> {
            JSONObject u = s.find("users", "uid", c.p("uid"));
            String me = c.user().getString("uid");
            if (u == null) return StubServer.fail(StubServer.NOT_FOUND, "用户不存在");
            if (me.equals(u.getString("uid"))) return StubServer.fail(BAD, "不能关注自己");
            if (follow(s, u.getString("uid"), me) != null) return StubServer.fail(BAD, "已关注该用户");
            JSONObject f = new JSONObject();
            f.put("uid", u.getString("uid"));
            f.put("fans_uid", me);
            s.add("follows", f);
            fans(s, u);
            return StubServer.ok(null, "关注成功");
        });
        s.ops.put("unfollow", c -> {
            JSONObject f = follow(s, c.p("uid"), c.user().getString("uid"));
            if (f == null) return StubServer.fail(BAD, "未关注该用户");
            s.table("follows").remove(f);
            fans(s, s.find("users", "uid", c.p("uid")));
            return StubServer.ok(null, "已取消关注");
        });
        // Route "side": the field that names the listed user (fans_uid: whom they follow, uid: their fans).
        s.ops.put("followList", c -> {
            String who = c.p("uid").isEmpty() || "0".equals(c.p("uid")) ? c.user().getString("uid") : c.p("uid");
            String side = c.route().getString("side"), other = c.route().getString("other");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("follows")) {
                JSONObject f = (JSONObject) o;
                if (!who.equals(f.getString(side))) continue;
                JSONObject row = StubServer.out(f), u = s.find("users", "uid", f.getString(other));
                row.put("nickname", u == null ? "" : u.getString("nickname"));
                row.put("is_mutual", follow(s, f.getString("fans_uid"), f.getString("uid")) != null ? "1" : "2");
                rows.add(0, row);
            }
            return StubServer.ok(StubServer.page(c, rows, "limit", 10));
        });
    }

    /** The follow of uid by fan, if any. */
    static JSONObject follow(StubServer s, String uid, String fan) {
        for (Object o : s.table("follows")) {
            JSONObject f = (JSONObject) o;
            if (f.getString("uid").equals(uid) && f.getString("fans_uid").equals(fan)) return f;
        }
        return null;
    }

    static void fans(StubServer s, JSONObject u) {
        if (u == null) return;
        int n = 0;
        for (Object o : s.table("follows")) if (u.getString("uid").equals(((JSONObject) o).getString("uid"))) n++;
        u.put("fans_number", String.valueOf(n));
    }
}
