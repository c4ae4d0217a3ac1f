// Part of the plain stand-in for the app's backend: daily rewards. The 7-day sign-in pays the reward of
// the streak day (sign_logs kind "day"); the simple sign-in is the daily video reward (kind "simple");
// newbie and daily activities are done from the user's real records and claimed once (activity_claims);
// the bonus pool is shared each day by the users' 积分 and claimed once a day (kind "bonus").
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class RewardsOps {
    static final int BAD = 10008;

    private RewardsOps() {
    }

    static void register(StubServer s) {
        s.ops.put("signDayInfo", c -> {
            JSONObject conf = s.db.getJSONObject("sign_day");
            JSONObject o = new JSONObject();
            o.put("is_sign", !"1".equals(conf.getString("open")) ? "0" : signed(s, c, "day") != null ? "2" : "1");
            o.put("in_day", String.valueOf(streak(s, c)));
            o.put("day_rule", conf.getString("day_rule"));
            JSONArray days = new JSONArray();
            for (Object d : conf.getJSONArray("day_reward")) {
                JSONObject r = (JSONObject) d, day = new JSONObject();
                String coin = r.getString("coin");
                day.put("credit".equals(coin) ? "integral" : coin, s.coinTitle(coin) + "+" + r.getString("num"));
                days.add(day);
            }
            o.put("day_reward", days);
            return StubServer.ok(o);
        });
        s.ops.put("signDay", c -> {
            JSONObject conf = s.db.getJSONObject("sign_day");
            if (!"1".equals(conf.getString("open"))) return StubServer.fail(BAD, "签到功能已关闭");
            if (signed(s, c, "day") != null) return StubServer.fail(BAD, "今日已签到");
            int day = streak(s, c);
            JSONObject r = conf.getJSONArray("day_reward").getJSONObject(day);
            log(s, c, "sign_logs", "day", String.valueOf(day));
            s.addCoin(c.user(), r.getString("coin"), r.getBigDecimal("num"), "签到奖励");
            return StubServer.ok(null, "签到成功");
        });
        s.ops.put("signInfo", c -> {
            JSONObject conf = s.db.getJSONObject("sign_simple");
            JSONObject o = new JSONObject();
            o.put("is_sign", signed(s, c, "simple") != null ? "2" : "1");
            o.put("sign_account_name", s.coinTitle(conf.getString("coin")));
            o.put("sign_points", conf.getString("points"));
            o.put("sign_account_unit", s.coinUnit(conf.getString("coin")));
            return StubServer.ok(o);
        });
        s.ops.put("sign", c -> {
            JSONObject conf = s.db.getJSONObject("sign_simple");
            if (signed(s, c, "simple") != null) return StubServer.fail(BAD, "今日已领取");
            log(s, c, "sign_logs", "simple", "");
            s.addCoin(c.user(), conf.getString("coin"), conf.getBigDecimal("points"), "视频奖励");
            return StubServer.ok(null, "领取成功");
        });
        s.ops.put("activityList", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object a : s.table("activities")) {
                JSONObject act = (JSONObject) a;
                if (!c.p("cycle").isEmpty() && !c.p("cycle").equals(act.getString("cycle"))) continue;
                JSONObject o = new JSONObject();
                for (String k : new String[]{"activity_id", "activity_type", "title", "reward_num"}) o.put(k, act.getString(k));
                o.put("reward_name", s.coinTitle(act.getString("coin")));
                o.put("reward_unit", s.coinUnit(act.getString("coin")));
                o.put("user_task_status", claimed(s, c, act) ? "2" : done(s, c, act) ? "3" : "1");
                rows.add(o);
            }
            return StubServer.ok(StubServer.page(c, rows, "limit", 10));
        });
        s.ops.put("activityDraw", c -> {
            JSONObject act = s.find("activities", "activity_id", c.p("activity_id"));
            if (act == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (claimed(s, c, act)) return StubServer.fail(BAD, "奖励已领取");
            if (!done(s, c, act)) return StubServer.fail(BAD, "任务未完成");
            log(s, c, "activity_claims", act.getString("cycle"), act.getString("activity_id"));
            s.addCoin(c.user(), act.getString("coin"), act.getBigDecimal("reward_num"), act.getString("title"));
            return StubServer.ok(null, "领取成功");
        });
        s.ops.put("bonusInfo", c -> {
            JSONObject conf = s.db.getJSONObject("bonus"), simple = s.db.getJSONObject("sign_simple");
            BigDecimal bonus = bonus(s, c), got = BigDecimal.ZERO;
            for (Object o : s.table("sign_logs")) {
                JSONObject l = (JSONObject) o;
                if (uid(c).equals(l.getString("uid")) && "bonus".equals(l.getString("kind"))) got = got.add(l.getBigDecimal("value"));
            }
            JSONObject o = new JSONObject();
            o.put("is_open", "1");
            o.put("rule", conf.getString("rule"));
            o.put("stock_name", s.coinTitle("credit"));
            o.put("stock_name_unit", s.coinUnit("credit"));
            o.put("stock_num", c.user().getString("credit"));
            o.put("my_shares_number", c.user().getString("credit"));
            o.put("total_shares_number", totalCredit(s).toPlainString());
            o.put("bonus_name", s.coinTitle("balance"));
            o.put("bonus_name_unit", s.coinUnit("balance"));
            o.put("bonus_num", bonus.toPlainString());
            o.put("ad_num", bonus.toPlainString());
            o.put("stock_bonus", got.setScale(2).toPlainString());
            o.put("is_sign", signed(s, c, "simple") != null ? "2" : "1");
            o.put("sign_points", simple.getString("points"));
            o.put("sign_points_name", s.coinTitle(simple.getString("coin")));
            o.put("next_time", signed(s, c, "bonus") != null ? (int) Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds() : 0);
            return StubServer.ok(o);
        });
        s.ops.put("bonusDraw", c -> {
            BigDecimal bonus = bonus(s, c);
            if (bonus.signum() <= 0) return StubServer.fail(BAD, "暂无可领取的分红");
            log(s, c, "sign_logs", "bonus", bonus.toPlainString());
            s.addCoin(c.user(), "balance", bonus, "积分分红");
            return StubServer.ok(null, "领取成功，获得分红" + bonus.toPlainString() + "元");
        });
    }

    static String uid(StubServer.Ctx c) {
        return c.user().getString("uid");
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static JSONObject log(StubServer s, StubServer.Ctx c, String coll, String kind, String value) {
        JSONObject log = new JSONObject();
        log.put("uid", uid(c));
        log.put("kind", kind);
        log.put("value", value);
        log.put("date", today());
        return s.add(coll, log);
    }

    /** The user's sign_logs line of that kind made today, if any. */
    static JSONObject signed(StubServer s, StubServer.Ctx c, String kind) {
        for (Object o : s.table("sign_logs")) {
            JSONObject l = (JSONObject) o;
            if (uid(c).equals(l.getString("uid")) && kind.equals(l.getString("kind")) && today().equals(l.getString("date"))) return l;
        }
        return null;
    }

    /** Days signed in the current 7-day round: it goes on from yesterday's sign-in, else starts again. */
    static int streak(StubServer s, StubServer.Ctx c) {
        JSONObject last = null;
        for (Object o : s.table("sign_logs")) {
            JSONObject l = (JSONObject) o;
            if (uid(c).equals(l.getString("uid")) && "day".equals(l.getString("kind"))) last = l;
        }
        if (last == null) return 0;
        int day = Integer.parseInt(last.getString("value"));
        if (today().equals(last.getString("date"))) return day + 1;
        return LocalDate.now().minusDays(1).toString().equals(last.getString("date")) && day < 6 ? day + 1 : 0;
    }

    /** Claimed for good (newbie) or today (daily). */
    static boolean claimed(StubServer s, StubServer.Ctx c, JSONObject act) {
        for (Object o : s.table("activity_claims")) {
            JSONObject l = (JSONObject) o;
            if (uid(c).equals(l.getString("uid")) && act.getString("activity_id").equals(l.getString("value"))
                    && ("1".equals(act.getString("cycle")) || today().equals(l.getString("date")))) return true;
        }
        return false;
    }

    /** Done when the user has `need` records of the activity's kind (made today for a daily one). */
    static boolean done(StubServer s, StubServer.Ctx c, JSONObject act) {
        String coll = switch (act.getString("activity_type")) {
            case "1" -> "cash_orders";
            case "2" -> "task_logs";
            default -> "xw_joins";
        };
        int n = 0;
        for (Object o : s.table(coll)) {
            JSONObject r = (JSONObject) o;
            String owner = coll.equals("xw_joins") ? r.getString("appsign") : r.getString("uid");
            if (!uid(c).equals(owner) || coll.equals("task_logs") && !"2".equals(r.getString("status"))) continue;
            if ("2".equals(act.getString("cycle")) && !String.valueOf(r.getString("create_time")).startsWith(today())) continue;
            n++;
        }
        return n >= act.getIntValue("need");
    }

    static BigDecimal totalCredit(StubServer s) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : s.table("users")) total = total.add(((JSONObject) o).getBigDecimal("credit"));
        return total;
    }

    /** Today's share of the pool by 积分, nothing once claimed today. */
    static BigDecimal bonus(StubServer s, StubServer.Ctx c) {
        BigDecimal total = totalCredit(s), mine = c.user().getBigDecimal("credit");
        if (signed(s, c, "bonus") != null || total.signum() <= 0) return BigDecimal.ZERO.setScale(2);
        return s.db.getJSONObject("bonus").getBigDecimal("pool").multiply(mine).divide(total, 2, RoundingMode.DOWN);
    }
}
