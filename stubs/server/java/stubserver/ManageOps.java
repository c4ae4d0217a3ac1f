// Part of the backend stand-in: managing my posted tasks (tabs, pause/open, cancel with refund, edit,
// more places, higher reward, pin to top, fast audit) and auto-refresh plans, which spend refresh points
// (the account "extend1", sold by the wallet part). Task status: 1 running, 2 paused, -1 waiting for
// audit, -2 audit failed, -3 frozen, 3 closed.
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class ManageOps {
    private ManageOps() {
    }

    static void register(StubServer s) {
        // sort: run, stop, examine (waiting or failed), end (anything else), all; newest first.
        s.ops.put("myTasks", c -> {
            String uid = c.user().getString("uid");
            List<JSONObject> hits = new ArrayList<>();
            for (Object o : s.table("tasks")) {
                JSONObject t = (JSONObject) o;
                String st = t.getString("status");
                boolean in = switch (c.p("sort")) {
                    case "run" -> "1".equals(st);
                    case "stop" -> "2".equals(st);
                    case "examine" -> "-1".equals(st) || "-2".equals(st);
                    case "end" -> !List.of("1", "2", "-1", "-2").contains(st);
                    default -> true;
                };
                if (in && uid.equals(t.getString("uid"))) hits.add(0, t);
            }
            return StubServer.ok(StubServer.page(c, hits, null, 10));
        });
        s.ops.put("taskSwitch", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            String from = "stop".equals(c.p("type")) ? "1" : "open".equals(c.p("type")) ? "2" : null;
            if (from == null || !from.equals(t.getString("status"))) return StubServer.fail(10008, "当前状态不可操作");
            t.put("status", "1".equals(from) ? "2" : "1");
            return StubServer.ok(null, "1".equals(from) ? "任务已暂停" : "任务已开启");
        });
        // The unused places' rewards go back at once; a deposit waits for its own review.
        s.ops.put("taskClose", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (!List.of("1", "2", "-1", "-2").contains(t.getString("status"))) return StubServer.fail(10008, "任务已结束");
            int left = t.getIntValue("total_number") - t.getIntValue("completed_number") - t.getIntValue("surplus_number");
            if (left > 0) return StubServer.fail(10008, left + "个任务进行中，暂时不能取消发布！");
            BigDecimal back = t.getBigDecimal("reward").add(t.getBigDecimal("reward_extend")).multiply(t.getBigDecimal("surplus_number"));
            if (back.signum() > 0) s.addCoin(c.user(), t.getString("coin_type"), back, "取消任务退款");
            t.put("status", "3");
            t.put("surplus_number", "0");
            t.put("update_time", StubServer.now());
            return StubServer.ok(null, "已取消发布");
        });
        // An edited task goes back to the admin's audit.
        s.ops.put("taskEdit", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (c.p("title").isEmpty()) return StubServer.fail(10008, "悬赏标题不能为空");
            JSONArray steps = c.p("step").startsWith("[") ? JSON.parseArray(c.p("step")) : new JSONArray();
            if (steps.stream().noneMatch(o -> "collectPic".equals(((JSONObject) o).getString("step_type"))))
                return StubServer.fail(10008, "必须收集一张截图！");
            for (String f : List.of("title", "is_repeat", "refer_hour", "examine_hour")) t.put(f, c.p(f));
            t.put("examine_minute", String.valueOf(StubServer.num(c.p("examine_hour")) * 60));
            t.put("stepList", steps);
            t.put("status", "-1");
            t.put("examine", "");
            t.put("update_time", StubServer.now());
            return StubServer.ok(null, "修改成功，等待审核");
        });
        // More places: each costs the unit reward plus the deposit, from the account the task was paid with.
        s.ops.put("addQuota", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            BigDecimal n = StubServer.dec(c.p("number"));
            if (n == null || n.stripTrailingZeros().scale() > 0 || n.compareTo(BigDecimal.valueOf(5)) < 0)
                return StubServer.fail(10008, "增加数量5个起");
            BigDecimal unit = t.getBigDecimal("reward").add(t.getBigDecimal("reward_extend")).add(t.getBigDecimal("security"));
            return charge(s, c, t, unit.multiply(n), "增加任务数量", () -> {
                t.put("total_number", String.valueOf(t.getIntValue("total_number") + n.intValue()));
                t.put("surplus_number", String.valueOf(t.getIntValue("surplus_number") + n.intValue()));
            });
        });
        // A higher unit reward, paid for every place not yet completed.
        s.ops.put("addReward", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            BigDecimal r = StubServer.dec(c.p("reward"));
            if (r == null || r.compareTo(new BigDecimal("0.2")) < 0) return StubServer.fail(10008, "增加单价0.2元起");
            int left = Math.max(0, t.getIntValue("total_number") - t.getIntValue("completed_number"));
            return charge(s, c, t, r.multiply(BigDecimal.valueOf(left)), "增加任务赏金", () -> {
                t.put("reward", t.getBigDecimal("reward").add(r).toPlainString());
                t.put("member_reward", t.getBigDecimal("member_reward").add(r).toPlainString());
            });
        });
        // type top: pinned for 24 hours at the setting's price, paid from "account"; speed / normal: fast audit on or off.
        s.ops.put("taskRefresh", c -> {
            JSONObject t = s.target(c);
            if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            switch (c.p("type")) {
                case "top" -> {
                    String account = c.p("account");
                    if (!List.of("balance", "income", "extend1").contains(account)) return StubServer.fail(10008, "支付账户错误");
                    BigDecimal price = s.db.getJSONObject("task_setting").getBigDecimal("task_top_price");
                    JSONObject level = s.find("levels", "sort", c.user().getString("level_sort"));     // a VIP pays top_fee percent
                    String end = c.user().getString("level_expire_time");
                    if (level != null && (end == null || end.isEmpty() || end.compareTo(StubServer.now()) >= 0))
                        price = price.multiply(level.getBigDecimal("top_fee")).movePointLeft(2);
                    if (c.user().getBigDecimal(account).compareTo(price) < 0)
                        return StubServer.fail(StubServer.SHORT, s.coinTitle(account) + "不足");
                    s.addCoin(c.user(), account, price.negate(), "任务置顶");
                    t.put("top_time", String.valueOf(System.currentTimeMillis() / 1000));
                    return StubServer.ok(null, "置顶成功");
                }
                case "speed", "normal" -> {
                    t.put("is_fast_audit", "speed".equals(c.p("type")) ? c.p("is_fast_audit") : "0");
                    return StubServer.ok(null, "操作成功");
                }
                default -> {
                    return StubServer.fail(10008, "操作类型错误");
                }
            }
        });
        s.ops.put("planRefresh", c -> planRefresh(s));
        // Adds or changes my plan for one of my tasks (one plan a task).
        s.ops.put("refreshEdit", c -> {
            String uid = c.user().getString("uid");
            JSONObject task = s.find("tasks", "task_id", c.p("task_id"));
            if (task == null || !uid.equals(task.getString("uid"))) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (!List.of("top", "sort", "all").contains(c.p("mode"))) return StubServer.fail(10008, "刷新方式错误");
            if (StubServer.num(c.p("interval")) <= 0) return StubServer.fail(10008, "刷新间隔错误");
            if (!c.p("start_time").matches("\\d\\d:\\d\\d:\\d\\d") || !c.p("end_time").matches("\\d\\d:\\d\\d:\\d\\d")
                    || c.p("start_time").compareTo(c.p("end_time")) >= 0)
                return StubServer.fail(10008, "请设置刷新时间");
            JSONObject plan = null;
            for (Object o : s.table("refresh_plans"))
                if (c.p("task_id").equals(((JSONObject) o).getString("task_id")) && uid.equals(((JSONObject) o).getString("uid")))
                    plan = (JSONObject) o;
            if (plan == null) {
                plan = new JSONObject();
                plan.put("uid", uid);
                plan.put("task_id", c.p("task_id"));
                plan.put("title", c.p("title").isEmpty() ? task.getString("task_platform_name") : c.p("title"));
                plan.put("refresh_count", "0");
                s.add("refresh_plans", plan);
            }
            for (String f : List.of("start_time", "end_time", "interval", "is_repeat", "mode")) plan.put(f, c.p(f));
            plan.put("status", "1".equals(c.p("status")) ? "1" : "2");
            return StubServer.ok(StubServer.out(plan), "保存成功");
        });
    }

    /**
     * Runs the plans due now (the app asks as the hall opens): a running plan of a running task, inside
     * its hours, refreshes once per interval (once a day without repeat) while its owner has a refresh
     * point, which each refresh spends. "top" moves the task up the home list, "sort" up the hall,
     * "all" both; the hall orders by these times (TasksOps.hall).
     */
    static JSONObject planRefresh(StubServer s) {
        String now = StubServer.now(), time = now.substring(11);
        JSONArray done = new JSONArray();
        for (Object o : s.table("refresh_plans")) {
            JSONObject plan = (JSONObject) o, task = s.find("tasks", "task_id", plan.getString("task_id"));
            JSONObject owner = s.find("users", "uid", plan.getString("uid"));
            String last = plan.getString("_last_refresh");
            boolean due = last == null || ("1".equals(plan.getString("is_repeat"))
                    ? Duration.between(LocalDateTime.parse(last.replace(' ', 'T')), LocalDateTime.now()).toMinutes() >= StubServer.num(plan.getString("interval"))
                    : !last.startsWith(now.substring(0, 10)));
            if (!due || !"1".equals(plan.getString("status")) || task == null || !"1".equals(task.getString("status")) || owner == null
                    || time.compareTo(plan.getString("start_time")) < 0 || time.compareTo(plan.getString("end_time")) > 0
                    || owner.getBigDecimal("extend1").compareTo(BigDecimal.ONE) < 0) continue;
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            if (!"sort".equals(plan.getString("mode"))) task.put("_refresh_top", stamp);
            if (!"top".equals(plan.getString("mode"))) task.put("_refresh_sort", stamp);
            s.addCoin(owner, "extend1", BigDecimal.ONE.negate(), "自动刷新");
            plan.put("refresh_count", String.valueOf(StubServer.num(plan.getString("refresh_count")) + 1));
            plan.put("_last_refresh", now);
            done.add(StubServer.out(plan));
        }
        return StubServer.ok(done);
    }

    private static JSONObject charge(StubServer s, StubServer.Ctx c, JSONObject t, BigDecimal cost, String remark, Runnable change) {
        if (!List.of("1", "2", "-1", "-2").contains(t.getString("status"))) return StubServer.fail(10008, "任务已结束");
        String coin = t.getString("coin_type");
        if (c.user().getBigDecimal(coin).compareTo(cost) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
        s.addCoin(c.user(), coin, cost.negate(), remark);
        change.run();
        t.put("update_time", StubServer.now());
        return StubServer.ok(null, "操作成功");
    }
}
