// Part of the backend stand-in: browse promotions (paid browsing of a web address or a task) and
// red packets. What a poster pays is held in the record and paid out to browsers or claimers;
// what is left goes back to the account it came from.
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

final class BrowseOps {
    private static final BigDecimal CENT = new BigDecimal("0.01");

    private BrowseOps() {
    }

    static void register(StubServer s) {
        s.ops.put("browseSetting", c -> {
            JSONObject set = s.db.getJSONObject("browse_setting");
            JSONObject o = new JSONObject();
            o.put("browse_min_price", set.getString("browse_min_price"));
            o.put("browse_min_num", set.getString("browse_min_num"));
            o.put("balance", c.user().getString("balance"));
            o.put("income", c.user().getString("income"));
            o.put("extend", c.user().getString("extend1"));
            return StubServer.ok(o);
        });
        s.ops.put("browsePost", c -> {
            JSONObject set = s.db.getJSONObject("browse_setting");
            BigDecimal money = dec(c.p("money")), num = dec(c.p("total_num"));
            String account = c.p("account");
            if (!List.of("balance", "income", "extend1").contains(account)) return StubServer.fail(10008, "支付账户错误");
            if (money == null || money.compareTo(set.getBigDecimal("browse_min_price")) < 0)
                return StubServer.fail(10008, "单价不能低于" + set.getString("browse_min_price") + "元");
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.compareTo(set.getBigDecimal("browse_min_num")) < 0)
                return StubServer.fail(10008, "数量不能少于" + set.getString("browse_min_num") + "条");
            if (c.p("title").isEmpty()) return StubServer.fail(10008, "标题不能为空");
            if (c.p("url").isEmpty() && c.p("task_id").isEmpty()) return StubServer.fail(10008, "任务,网址,二选一,不能都为空!");
            if (!c.p("task_id").isEmpty() && s.find("tasks", s.key("tasks"), c.p("task_id")) == null)
                return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            BigDecimal cost = money.multiply(num);
            if (c.user().getBigDecimal(account).compareTo(cost) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle(account) + "不足");
            JSONObject rec = new JSONObject();
            for (String f : List.of("title", "remark", "pic", "money", "total_num", "task_id", "url")) rec.put(f, c.p(f));
            rec.put("uid", c.user().getString("uid"));
            rec.put("surplus_num", num.toPlainString());
            rec.put("time", set.getString("browse_time"));
            rec.put("status", "1");
            rec.put("_account", account);
            s.add("browse", rec);
            s.addCoin(c.user(), account, cost.negate(), "发布浏览任务");
            return StubServer.ok(StubServer.out(rec), "发布成功");
        });
        // Withdraw (route "remove": the record goes) or settle (it stays, ended): the unspent part is refunded.
        s.ops.put("browseEnd", c -> {
            JSONObject rec = s.target(c);
            if (rec == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            BigDecimal left = rec.getBigDecimal("money").multiply(rec.getBigDecimal("surplus_num"));
            if (left.signum() > 0) s.addCoin(c.user(), rec.getString("_account"), left, "浏览任务退回");
            boolean remove = c.route().getBooleanValue("remove");
            if (remove) s.table(c.coll()).remove(rec);
            else {
                rec.put("surplus_num", "0");
                rec.put("status", "2");
            }
            return StubServer.ok(null, remove ? "撤回成功" : "结算成功");
        });
        // A browse that lasted its time pays the browser once per promotion, into income.
        s.ops.put("browseLog", c -> {
            JSONObject rec = s.find("browse", "browse_id", c.p("browse_id"));
            if (rec == null || !"1".equals(rec.getString("status"))) return StubServer.fail(StubServer.NOT_FOUND, "浏览任务已结束");
            String uid = c.user().getString("uid");
            if (uid.equals(rec.getString("uid"))) return StubServer.fail(10008, "不能浏览自己发布的任务");
            for (Object o : s.table("browse_logs")) {
                JSONObject log = (JSONObject) o;
                if (rec.getString("browse_id").equals(log.getString("browse_id")) && uid.equals(log.getString("uid")))
                    return StubServer.fail(10008, "已浏览过该任务");
            }
            JSONObject log = new JSONObject();
            log.put("browse_id", rec.getString("browse_id"));
            log.put("uid", uid);
            log.put("money", rec.getString("money"));
            s.add("browse_logs", log);
            int left = rec.getIntValue("surplus_num") - 1;
            rec.put("surplus_num", String.valueOf(left));
            if (left <= 0) rec.put("status", "2");
            s.addCoin(c.user(), "income", rec.getBigDecimal("money"), "浏览奖励");
            return StubServer.ok(null, "浏览完成，奖励" + rec.getString("money") + "元");
        });

        s.ops.put("packetPost", c -> {
            JSONObject set = s.db.getJSONObject("packet_setting");
            JSONObject task = s.find("tasks", s.key("tasks"), c.p("task_id"));
            String uid = c.user().getString("uid");
            if (task == null || !uid.equals(task.getString("uid"))) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (!List.of("complete", "share").contains(c.p("mode"))) return StubServer.fail(10008, "红包类型错误");
            BigDecimal money = dec(c.p("money")), num = dec(c.p("num"));
            if (money == null || money.compareTo(set.getBigDecimal("min_money")) < 0)
                return StubServer.fail(10008, "红包金额不能低于" + set.getString("min_money") + "元");
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.compareTo(set.getBigDecimal("min_num")) < 0)
                return StubServer.fail(10008, "红包个数不能少于" + set.getString("min_num") + "个");
            if (money.compareTo(num.multiply(CENT)) < 0) return StubServer.fail(10008, "每个红包不能少于0.01元");
            BigDecimal cost = money.multiply(BigDecimal.ONE.add(s.db.getBigDecimal("packet_tax").movePointLeft(2)))
                    .setScale(2, RoundingMode.HALF_UP);
            if (c.user().getBigDecimal("balance").compareTo(cost) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle("balance") + "不足");
            JSONObject rec = new JSONObject();
            rec.put("task_id", task.getString(s.key("tasks")));
            rec.put("uid", uid);
            rec.put("nickname", c.user().getString("nickname"));
            rec.put("slogan", c.p("slogan"));
            rec.put("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            rec.put("num", num.toPlainString());
            rec.put("type", c.p("mode"));
            rec.put("status", "1");
            rec.put("receive_num", "0");
            rec.put("receive_money", "0.00");
            s.add("packets", rec);
            task.put("packet_id", rec.getString("packet_id"));
            s.addCoin(c.user(), "balance", cost.negate(), "发红包");
            return StubServer.ok(StubServer.out(rec), "红包已发出");
        });
        // type: all (the hall: task and share packets), mine, or video; is_receive is the caller's own.
        s.ops.put("packetList", c -> {
            String uid = c.user().getString("uid"), type = c.p("type");
            List<JSONObject> rows = s.table("packets").stream().map(o -> (JSONObject) o).filter(p -> switch (type) {
                case "mine" -> uid.equals(p.getString("uid"));
                case "video" -> "video".equals(p.getString("type"));
                default -> !"video".equals(p.getString("type"));
            }).sorted((a, b) -> Long.compare(StubServer.num(b.getString("packet_id")), StubServer.num(a.getString("packet_id")))).toList();
            JSONArray page = StubServer.page(c, rows, null, 10);
            for (Object p : page) ((JSONObject) p).put("is_receive", log(s, ((JSONObject) p).getString("packet_id"), uid) != null ? "1" : "0");
            return StubServer.ok(page);
        });
        // Claimed once per user (a task packet only by those whose work on the task passed), in random
        // shares (double the mean at most); the last share takes the rest.
        s.ops.put("packetOpen", c -> {
            JSONObject p = s.find("packets", "packet_id", c.p("packet_id"));
            String uid = c.user().getString("uid");
            if (p == null) return StubServer.fail(StubServer.NOT_FOUND, "红包不存在");
            if (log(s, p.getString("packet_id"), uid) != null) return StubServer.fail(10008, "红包已领取过");
            if (!"1".equals(p.getString("status"))) return StubServer.fail(10008, "红包已领完");
            if ("complete".equals(p.getString("type")) && s.table("task_logs").stream().map(o -> (JSONObject) o).noneMatch(l ->
                    p.getString("task_id").equals(l.getString("task_id")) && uid.equals(l.getString("uid")) && "2".equals(l.getString("status"))))
                return StubServer.fail(10008, "完成任务后才能领取");
            int left = p.getIntValue("num") - p.getIntValue("receive_num");
            BigDecimal rest = p.getBigDecimal("money").subtract(p.getBigDecimal("receive_money"));
            BigDecimal share = rest;
            if (left > 1) {
                BigDecimal most = rest.subtract(CENT.multiply(BigDecimal.valueOf(left - 1)));
                share = rest.multiply(BigDecimal.valueOf(2 * s.random.nextDouble() / left)).setScale(2, RoundingMode.DOWN)
                        .max(CENT).min(most);
            }
            JSONObject log = new JSONObject();
            log.put("packet_id", p.getString("packet_id"));
            log.put("uid", uid);
            log.put("nickname", c.user().getString("nickname"));
            log.put("money", share.toPlainString());
            log.put("is_lucky", "0");
            s.add("packet_logs", log);
            p.put("receive_num", String.valueOf(p.getIntValue("receive_num") + 1));
            p.put("receive_money", p.getBigDecimal("receive_money").add(share).toPlainString());
            if (left == 1) {
                p.put("status", "2");
                JSONObject best = null;
                for (Object o : s.table("packet_logs"))
                    if (p.getString("packet_id").equals(((JSONObject) o).getString("packet_id"))
                            && (best == null || ((JSONObject) o).getBigDecimal("money").compareTo(best.getBigDecimal("money")) > 0))
                        best = (JSONObject) o;
                best.put("is_lucky", "1");
            }
            s.addCoin(c.user(), "balance", share, "领取红包");
            return StubServer.ok(info(s, p, uid, c), "领取成功");
        });
        s.ops.put("packetInfo", c -> {
            JSONObject p = s.find("packets", "packet_id", c.p("packet_id"));
            if (p == null) return StubServer.fail(StubServer.NOT_FOUND, "红包不存在");
            return StubServer.ok(info(s, p, c.user().getString("uid"), c));
        });
    }

    private static JSONObject info(StubServer s, JSONObject p, String uid, StubServer.Ctx c) {
        JSONObject o = StubServer.out(p);
        JSONObject mine = log(s, p.getString("packet_id"), uid);
        o.put("my_income", mine == null ? "0" : mine.getString("money"));
        List<JSONObject> logs = s.table("packet_logs").stream().map(l -> (JSONObject) l)
                .filter(l -> p.getString("packet_id").equals(l.getString("packet_id"))).toList();
        o.put("logs", StubServer.page(c, logs, null, 10));
        return o;
    }

    private static JSONObject log(StubServer s, String packetId, String uid) {
        for (Object o : s.table("packet_logs")) {
            JSONObject l = (JSONObject) o;
            if (packetId.equals(l.getString("packet_id")) && uid.equals(l.getString("uid"))) return l;
        }
        return null;
    }

    /** An amount in yuan and fen: two decimals at most. */
    private static BigDecimal dec(String v) {
        BigDecimal d = StubServer.dec(v);
        return d != null && d.scale() <= 2 ? d : null;
    }
}
