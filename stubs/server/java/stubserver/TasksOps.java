// Part of the plain stand-in for the app's backend: the task hall and the worker's side of a task.
// Tasks ("tasks", key task_id) are listed, searched and joined; a join makes a task log ("task_logs",
// key task_log_id) that the worker submits with proof, gives up or comments on.
// Task requests carry the app's md5 sign, which is checked.
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

final class TasksOps {
    static final int BAD = 10008, CREDIT = 12007;

    private TasksOps() {
    }

    static void register(StubServer s) {
        s.ops.put("taskList", signed(c -> StubServer.ok(StubServer.page(c, hall(s, c), "limit", 10))));
        s.ops.put("taskJoin", signed(c -> join(s, c)));
        s.ops.put("joinList", signed(c -> {
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject log : logs(s)) {
                if (!log.getString("uid").equals(uid(c))) continue;
                String st = log.getString("status");
                boolean hit = switch (c.p("sort")) {
                    case "refer" -> st.equals("0");
                    case "examine" -> st.equals("1");
                    case "passed" -> st.equals("2");
                    default -> !List.of("0", "1", "2").contains(st);
                };
                if (hit) hits.add(log);
            }
            return StubServer.ok(StubServer.page(c, newest(hits, "task_log_id"), "limit", 10));
        }));
        s.ops.put("joinHistory", signed(c -> {     // the tasks I have joined, latest first, once each
            List<JSONObject> hits = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject log : newest(logs(s), "task_log_id")) {
                JSONObject task = s.find("tasks", "task_id", log.getString("task_id"));
                if (!log.getString("uid").equals(uid(c)) || task == null || !seen.add(task.getString("task_id"))) continue;
                JSONObject row = StubServer.out(task);
                row.put("task_uid", task.getString("uid"));
                row.put("task_app_code", task.getString("app_code"));
                row.put("update_time", log.getString("create_time"));
                hits.add(row);
            }
            return StubServer.ok(StubServer.page(c, hits, "limit", 10));
        }));
        // The mine page's badges: submissions waiting for my review, my joins not yet handed in, and
        // the open reports (not closed, status 5) that I made or that were made against me.
        s.ops.put("taskCount", signed(c -> {
            int examine = 0, join = 0, report = 0;
            for (JSONObject log : logs(s)) {
                if ("1".equals(log.getString("status")) && uid(c).equals(log.getString("task_uid"))) examine++;
                if ("0".equals(log.getString("status")) && uid(c).equals(log.getString("uid"))) join++;
            }
            for (Object o : s.table("reports")) {
                JSONObject r = (JSONObject) o;
                if ("taskLog".equals(r.getString("type")) && !"5".equals(r.getString("status"))
                        && (uid(c).equals(r.getString("reporter_uid")) || uid(c).equals(r.getString("defendant_uid")))) report++;
            }
            return StubServer.ok(JSONObject.of("task_examine_number", String.valueOf(examine),
                    "task_join_number", String.valueOf(join), "task_report_number", String.valueOf(report)));
        }));
        s.ops.put("logInfo", c -> {                 // the worker, the task's publisher or an admin
            if (c.admin() == null && !sign(c)) return StubServer.fail(BAD, "签名错误");
            JSONObject log = s.find("task_logs", "task_log_id", c.p("task_log_id"));
            if (log == null || c.admin() == null && !uid(c).equals(log.getString("uid")) && !uid(c).equals(log.getString("task_uid")))
                return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            return StubServer.ok(StubServer.out(log));
        });
        s.ops.put("logSubmit", signed(c -> {
            JSONObject log = myLog(s, c);
            if (log == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            if (!"0".equals(log.getString("status"))) return StubServer.fail(BAD, "该任务不是待提交状态");
            JSONArray answers;
            try {
                answers = JSON.parseArray(c.p("submit"));
            } catch (Exception e) {
                answers = null;
            }
            JSONArray steps = log.getJSONArray("stepList");
            for (int i = 0; i < steps.size(); i++) {
                String type = steps.getJSONObject(i).getString("step_type");
                boolean empty = answers == null || i >= answers.size() || answers.getString(i) == null || answers.getString(i).isBlank();
                if (empty && "collectPic".equals(type)) return StubServer.fail(BAD, "第" + (i + 1) + "步必须上传一张截图！");
                if (empty && "collectInfo".equals(type)) return StubServer.fail(BAD, "第" + (i + 1) + "步收集信息不能为空！");
            }
            log.put("submit", answers);
            log.put("status", "1");
            log.put("refer_time", StubServer.now());
            recount(s, log.getString("task_id"));
            return StubServer.ok(null, "提交成功，请等待审核");
        }));
        s.ops.put("logCancel", signed(c -> {
            JSONObject log = myLog(s, c);
            if (log == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            if (!"0".equals(log.getString("status"))) return StubServer.fail(BAD, "该任务不是待提交状态");
            log.put("status", "-2");
            recount(s, log.getString("task_id"));
            return StubServer.ok(null, "已放弃该任务");
        }));
        s.ops.put("logComment", signed(c -> {
            JSONObject log = myLog(s, c);
            if (log == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            if (!List.of("2", "-1").contains(log.getString("status"))) return StubServer.fail(BAD, "审核后才能评价");
            if (!List.of("1", "2", "3").contains(c.p("type"))) return StubServer.fail(BAD, "请选择评价");
            if (s.find("task_comments", "task_log_id", log.getString("task_log_id")) != null) return StubServer.fail(BAD, "已评价过该任务");
            JSONObject comment = new JSONObject();
            comment.put("task_log_id", log.getString("task_log_id"));
            comment.put("task_id", log.getString("task_id"));
            comment.put("uid", uid(c));
            comment.put("to_uid", log.getString("task_uid"));
            comment.put("type", c.p("type"));
            comment.put("content", c.p("content"));
            s.add("task_comments", comment);
            return StubServer.ok(null, "评价成功");
        }));
    }

    /** Running tasks (status 1) matching the hall's filters, in the order the "sort" names. */
    static List<JSONObject> hall(StubServer s, StubServer.Ctx c) {
        BigDecimal simple = s.db.getJSONObject("task_rule").getBigDecimal("simple_reward");
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table("tasks")) {
            JSONObject t = (JSONObject) o;
            String app = t.getString("app_code") == null ? "help" : t.getString("app_code");     // posted tasks are this app's
            if (!"1".equals(t.getString("status")) || !same(c, "task_type_id", t, "task_type_id") || !c.p("by_app_code").isEmpty() && !c.p("by_app_code").equals(app)
                    || !same(c, "by_uid", t, "uid") || !same(c, "task_id", t, "task_id")) continue;
            String name = c.p("task_platform_name");
            if (!name.isEmpty() && !(String.valueOf(t.get("task_platform_name")).contains(name) || String.valueOf(t.get("title")).contains(name)))
                continue;
            boolean hit = switch (c.p("sort")) {
                case "fast" -> StubServer.num(t.getString("is_fast_audit")) > 0;
                case "simple" -> t.getBigDecimal("member_reward").compareTo(simple) <= 0;
                case "applet" -> String.valueOf(t.get("stepList")).contains("\"setApplet\"");
                case "bank" -> t.getString("payment_method") != null && !t.getString("payment_method").isEmpty();
                default -> true;
            };
            if (hit) hits.add(t);
        }
        hits = newest(hits, "task_id");
        String refreshed = "top".equals(c.p("sort")) ? "_refresh_top" : "_refresh_sort";     // auto-refresh plans (ManageOps)
        switch (c.p("sort")) {
            case "reward" -> hits.sort(Comparator.comparing((JSONObject t) -> t.getBigDecimal("member_reward")).reversed());
            case "default", "top", "" -> hits.sort(Comparator.comparing((JSONObject t) ->
                    Math.max(StubServer.num(t.getString("top_time")), StubServer.num(t.getString(refreshed)))).reversed());
            default -> { }
        }
        return hits;
    }

    static JSONObject join(StubServer s, StubServer.Ctx c) {
        JSONObject t = s.find("tasks", "task_id", c.p("task_id"));
        if (t == null) return StubServer.fail(StubServer.NOT_FOUND, "悬赏不存在");
        if (!"1".equals(t.getString("status"))) return StubServer.fail(BAD, "悬赏已暂停或结束");
        if (uid(c).equals(t.getString("uid"))) return StubServer.fail(BAD, "不能领取自己发布的悬赏");
        for (JSONObject log : logs(s))
            if (log.getString("task_id").equals(t.getString("task_id")) && log.getString("uid").equals(uid(c)) && !"-2".equals(log.getString("status")))
                return StubServer.fail(BAD, "您已报名该悬赏，请勿重复报名");
        if (StubServer.num(t.getString("surplus_number")) <= 0) return StubServer.fail(BAD, "悬赏名额已满");
        JSONObject rule = s.db.getJSONObject("task_rule");
        if (c.user().getBigDecimal("credit_score").compareTo(rule.getBigDecimal("credit_least")) < 0
                && t.getBigDecimal("member_reward").compareTo(rule.getBigDecimal("simple_reward")) > 0)
            return StubServer.fail(CREDIT, "信誉分不足" + rule.getString("credit_least") + "，只能做" + rule.getString("simple_reward") + "元以内的简单任务");
        JSONObject log = new JSONObject(s.defaults("task_logs"));
        for (String k : List.of("task_id", "title", "task_type_name", "task_platform_name", "member_reward", "refer_hour"))
            log.put(k, t.getString(k));
        log.put("uid", uid(c));
        log.put("app_code", "help");
        log.put("task_uid", t.getString("uid"));
        log.put("task_app_code", t.getString("app_code"));
        log.put("stepList", JSON.parseArray(JSON.toJSONString(t.get("stepList"))));
        log.put("submit", new JSONArray());
        s.add("task_logs", log);
        recount(s, t.getString("task_id"));
        JSONObject data = new JSONObject();
        data.put("task_log_id", log.getString("task_log_id"));
        return StubServer.ok(data, "报名成功");
    }

    /** The task's counts follow its logs: waiting (0), submitted (1) and passed (2) hold a place. */
    static void recount(StubServer s, String taskId) {
        JSONObject t = s.find("tasks", "task_id", taskId);
        if (t == null) return;
        int hold = 0, waiting = 0, passed = 0, failed = 0;
        for (JSONObject log : logs(s)) {
            if (!taskId.equals(log.getString("task_id"))) continue;
            String st = log.getString("status");
            if (List.of("0", "1", "2").contains(st)) hold++;
            if (st.equals("1")) waiting++;
            if (st.equals("2")) passed++;
            if (st.equals("-1")) failed++;
        }
        t.put("surplus_number", String.valueOf(Math.max(0, StubServer.num(t.getString("total_number")) - hold)));
        t.put("total_examine_number", String.valueOf(waiting));
        t.put("completed_number", String.valueOf(passed));
        t.put("fail_total", String.valueOf(failed));
        t.put("update_time", StubServer.now());
    }

    static List<JSONObject> logs(StubServer s) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.table("task_logs")) all.add((JSONObject) o);
        return all;
    }

    static JSONObject myLog(StubServer s, StubServer.Ctx c) {
        JSONObject log = s.find("task_logs", "task_log_id", c.p("task_log_id"));
        return log != null && uid(c).equals(log.getString("uid")) ? log : null;
    }

    static List<JSONObject> newest(List<JSONObject> rows, String key) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JSONObject r) -> StubServer.num(r.getString(key))).reversed());
        return sorted;
    }


    static boolean same(StubServer.Ctx c, String param, JSONObject rec, String field) {
        return c.p(param).isEmpty() || c.p(param).equals(rec.getString(field));
    }

    static String uid(StubServer.Ctx c) {
        return c.user() == null ? "" : c.user().getString("uid");
    }

    /** The op runs only when the request's sign matches the app's: md5 of the sorted non-empty params and the task key. */
    static Function<StubServer.Ctx, JSONObject> signed(Function<StubServer.Ctx, JSONObject> op) {
        return c -> sign(c) ? op.apply(c) : StubServer.fail(BAD, "签名错误");
    }

    static boolean sign(StubServer.Ctx c) {
        return StubServer.signed(c.params(), System.getProperty("telsalia.key.task", "TASK_SIGN_KEY"));
    }
}
