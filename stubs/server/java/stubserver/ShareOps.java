// Part of the plain stand-in for the app's backend: invites. A user's inviter is the user's p_id; binding
// one by invite code (the inviter's uid, zero-padding allowed; "1" takes the system as inviter) pays the
// inviter the install reward as 道具币, a ledger line of type "reward" that names the friend (from_uid).
// Level-1 friends are the users whose p_id is mine, level-2 those whose p_id is a level-1 friend's.
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ShareOps {
    static final String SYSTEM = "1";

    private ShareOps() {
    }

    static void register(StubServer s) {
        s.ops.put("shareInfo", c -> {
            JSONObject o = StubServer.out(s.db.getJSONObject("share"));
            BigDecimal mine = BigDecimal.ZERO, all = BigDecimal.ZERO;
            for (Object l : s.table("account_logs")) {
                JSONObject log = (JSONObject) l;
                if (!"reward".equals(log.getString("type"))) continue;
                all = all.add(log.getBigDecimal("num"));
                if (uid(c).equals(log.getString("uid"))) mine = mine.add(log.getBigDecimal("num"));
            }
            o.put("share_count", String.valueOf(friends(s, List.of(uid(c))).size()));
            o.put("share_money", mine.setScale(2).toPlainString());
            o.put("share_reward_all", all.setScale(2).toPlainString());
            return StubServer.ok(o);
        });
        s.ops.put("shareMaster", c -> {
            String pid = c.user().getString("p_id");
            JSONObject master = none(pid) ? null : s.find("users", "uid", code(pid));
            JSONObject o = master != null ? row(s, master, uid(c)) : new JSONObject();
            o.put("system", master != null ? "0" : none(pid) ? s.db.getJSONObject("share").getString("_system") : SYSTEM);
            return StubServer.ok(o);
        });
        s.ops.put("shareList", c -> {
            List<JSONObject> level = friends(s, List.of(uid(c)));
            if ("2".equals(c.p("level"))) level = friends(s, uids(level));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : level) rows.add(row(s, u, uid(c)));
            return StubServer.ok(StubServer.page(c, rows, "limit", 10));
        });
        s.ops.put("shareSearch", c -> {     // one of my level-1 or level-2 friends, by uid
            List<JSONObject> one = friends(s, List.of(uid(c)));
            one.addAll(friends(s, uids(one)));
            for (JSONObject u : one) if (u.getString("uid").equals(code(c.p("search")))) return StubServer.ok(row(s, u, uid(c)));
            return StubServer.fail(StubServer.NOT_FOUND, "没有找到该好友");
        });
        s.ops.put("shareBind", c -> {
            String code = code(c.p("uid"));
            if (!none(c.user().getString("p_id"))) return StubServer.fail(10008, "已绑定推荐人");
            if (code.equals(uid(c))) return StubServer.fail(10008, "不能绑定自己");
            JSONObject master = SYSTEM.equals(code) ? null : s.find("users", "uid", code);
            if (master == null && !SYSTEM.equals(code)) return StubServer.fail(StubServer.NOT_FOUND, "邀请码不存在");
            if (master != null && !none(master.getString("p_id")) && uid(c).equals(code(master.getString("p_id")))) return StubServer.fail(10008, "不能绑定自己的好友");
            c.user().put("p_id", code);
            if (master != null) {
                s.addCoin(master, "extend1", s.db.getJSONObject("share").getBigDecimal("share_recommend_reward"), "邀请奖励");
                JSONArray logs = s.table("account_logs");
                JSONObject log = logs.getJSONObject(logs.size() - 1);
                log.put("type", "reward");
                log.put("from_uid", uid(c));
            }
            return StubServer.ok(null, "绑定成功");
        });
    }

    static String uid(StubServer.Ctx c) {
        return c.user().getString("uid");
    }

    /** No inviter: p_id empty or "0". */
    static boolean none(String pid) {
        return pid == null || pid.isEmpty() || "0".equals(pid);
    }

    /** An invite code as typed (at sign-up or bind), less the zero-padding the posters print. */
    static String code(String text) {
        return text.trim().replaceFirst("^0+(?=.)", "");
    }

    /** The users invited by any of the given uids, newest first. */
    static List<JSONObject> friends(StubServer s, List<String> masters) {
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table("users")) {
            String pid = ((JSONObject) o).getString("p_id");
            if (!none(pid) && masters.contains(code(pid))) hits.add(0, (JSONObject) o);
        }
        return hits;
    }

    static List<String> uids(List<JSONObject> users) {
        List<String> ids = new ArrayList<>();
        for (JSONObject u : users) ids.add(u.getString("uid"));
        return ids;
    }

    /** A friend as the viewer sees them: what they brought the viewer and what they have done. */
    static JSONObject row(StubServer s, JSONObject u, String viewer) {
        JSONObject o = new JSONObject();
        for (String k : List.of("uid", "nickname", "wx_number", "qq_number", "create_time")) o.put(k, u.getString(k));
        BigDecimal income = BigDecimal.ZERO;
        for (Object l : s.table("account_logs")) {
            JSONObject log = (JSONObject) l;
            if (viewer.equals(log.getString("uid")) && u.getString("uid").equals(log.getString("from_uid"))) income = income.add(log.getBigDecimal("num"));
        }
        o.put("referee_income", income.setScale(2).toPlainString());
        o.put("referee_count", String.valueOf(friends(s, List.of(u.getString("uid"))).size()));
        o.put("is_extract", has(s, "cash_orders", u) ? "1" : "0");
        o.put("is_task", has(s, "task_logs", u) ? "1" : "0");
        boolean newbie = false;
        for (Object a : s.table("activity_claims"))
            newbie |= u.getString("uid").equals(((JSONObject) a).getString("uid")) && "1".equals(((JSONObject) a).getString("cycle"));
        o.put("is_new", newbie ? "1" : "0");
        o.put("abnormal", "2".equals(u.getString("status")) ? "1" : "0");
        return o;
    }

    static boolean has(StubServer s, String coll, JSONObject u) {
        return s.find(coll, "uid", u.getString("uid")) != null;
    }
}
