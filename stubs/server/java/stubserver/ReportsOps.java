// Part of the plain stand-in for the app's backend: reports on a task submission, support tickets
// (reports of type "other") and the customer-service page. A report moves 1 (waiting for the
// defendant) -> 2 (talking) -> 3 (waiting for service) -> 4 (service stepped in) -> 5 (closed,
// rule_status 1 no ruling / 2 upheld / 3 invalid / 4 cancelled); a ticket starts at 3. The user's
// requests carry the task sign (TasksOps.signed).
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class ReportsOps {
    private ReportsOps() {
    }

    static void register(StubServer s) {
        s.ops.put("service", c -> {      // "work" is "1" inside the configured working hours
            JSONObject o = StubServer.out(s.db.getJSONObject("service"));
            String[] hours = s.db.getJSONObject("service").getString("_work_hours").split("-");
            String now = LocalTime.now().toString().substring(0, 5);
            o.put("work", now.compareTo(hours[0]) >= 0 && now.compareTo(hours[1]) < 0 ? "1" : "0");
            return StubServer.ok(o);
        });
        s.ops.put("reportAdd", TasksOps.signed(c -> {
            JSONObject me = c.user(), rep = new JSONObject();
            rep.put("report_type_id", c.p("report_type_id"));
            rep.put("report_title", c.p("title"));
            rep.put("report_remark", c.p("remark"));
            rep.put("report_imgs", imgs(c));
            rep.put("reporter_uid", me.getString("uid"));
            rep.put("reporter_app_code", appCode(me));
            rep.put("rule_status", "0");
            if ("4".equals(c.p("report_type_id"))) {           // a support ticket
                rep.put("type", "other");
                rep.put("status", "3");
            } else {
                if (imgs(c) == null) return StubServer.fail(10008, "举报图片不能为空");
                JSONObject log = s.find("task_logs", s.key("task_logs"), c.p("task_log_id"));
                JSONObject task = log == null ? null : s.find("tasks", s.key("tasks"), log.getString("task_id"));
                if (task == null) return StubServer.fail(StubServer.NOT_FOUND, "任务记录不存在");
                // the worker reports the publisher (is_business 2), or the publisher the worker (1)
                boolean worker = me.getString("uid").equals(log.getString("uid"));
                if (!worker && !me.getString("uid").equals(task.getString("uid"))) return StubServer.fail(10008, "无权举报");
                JSONObject other = s.find("users", "uid", worker ? task.getString("uid") : log.getString("uid"));
                rep.put("type", "taskLog");
                rep.put("task_log_id", c.p("task_log_id"));
                rep.put("is_business", worker ? "2" : "1");
                rep.put("defendant_uid", other.getString("uid"));
                rep.put("defendant_app_code", appCode(other));
                rep.put("status", "1");
            }
            s.add("reports", rep);
            message(s, rep, "1", me.getString("uid"), appCode(me), c.p("remark"), imgs(c));
            return StubServer.ok(StubServer.out(rep), "提交成功");
        }));
        s.ops.put("reportPage", TasksOps.signed(c -> {
            String me = c.user().getString("uid"), field = "defendant".equals(c.p("sort")) ? "defendant_uid" : "reporter_uid";
            String type = "other".equals(c.p("type")) ? "other" : "taskLog";
            return page(s, c, "reports", r -> me.equals(r.getString(field)) && type.equals(r.getString("type")));
        }));
        s.ops.put("reportInfo", TasksOps.signed(c -> {
            JSONObject rep = party(s, c);
            return rep == null ? StubServer.fail(StubServer.NOT_FOUND, "举报不存在") : thread(s, rep);
        }));
        s.ops.put("reportReply", TasksOps.signed(c -> {
            JSONObject rep = party(s, c);
            if (rep == null) return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if ("5".equals(rep.getString("status"))) return StubServer.fail(10008, "已经结束");
            boolean reporter = c.user().getString("uid").equals(rep.getString("reporter_uid"));
            if (!reporter && "1".equals(rep.getString("status"))) rep.put("status", "2");
            message(s, rep, reporter ? "1" : "2", c.user().getString("uid"), appCode(c.user()), c.p("content"), imgs(c));
            return StubServer.ok(null, "回复成功");
        }));
        s.ops.put("reportCancel", TasksOps.signed(c -> {
            JSONObject rep = party(s, c);
            if (rep == null || !c.user().getString("uid").equals(rep.getString("reporter_uid")))
                return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if ("5".equals(rep.getString("status"))) return StubServer.fail(10008, "已经结束");
            rep.put("status", "5");
            rep.put("rule_status", "4");
            return StubServer.ok(null, "已取消举报");
        }));
        s.ops.put("reportCall", TasksOps.signed(c -> {
            JSONObject rep = party(s, c);
            if (rep == null) return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if (!List.of("1", "2").contains(rep.getString("status"))) return StubServer.fail(10008, "当前状态不能申请客服");
            rep.put("status", "3");
            return StubServer.ok(null, "已申请客服介入");
        }));
    }

    /** The report named by report_id when the user is its reporter or defendant. */
    static JSONObject party(StubServer s, StubServer.Ctx c) {
        JSONObject rep = s.find("reports", s.key("reports"), c.p("report_id"));
        String me = c.user().getString("uid");
        return rep != null && (me.equals(rep.getString("reporter_uid")) || me.equals(rep.getString("defendant_uid"))) ? rep : null;
    }

    /** The "imgs" param (a JSON array string) as a list, or null when it names no picture. */
    static JSONArray imgs(StubServer.Ctx c) {
        JSONArray a = c.p("imgs").isEmpty() ? null : JSON.parseArray(c.p("imgs"));
        return a == null || a.isEmpty() ? null : a;
    }

    static String appCode(JSONObject user) {
        return user.getString("app_code") != null ? user.getString("app_code") : "help";
    }

    static void message(StubServer s, JSONObject rep, String type, String account, String appCode, String content, JSONArray imgs) {
        JSONObject m = new JSONObject();
        m.put("report_id", rep.getString(s.key("reports")));
        m.put("type", type);
        m.put("account_id", account);
        m.put("app_code", appCode);
        m.put("content", content);
        m.put("imgs", imgs);
        s.add("report_msgs", m);
    }

    /** The report's messages, oldest first. */
    static JSONObject thread(StubServer s, JSONObject rep) {
        JSONArray list = new JSONArray();
        for (Object o : s.table("report_msgs"))
            if (rep.getString(s.key("reports")).equals(((JSONObject) o).getString("report_id"))) list.add(StubServer.out((JSONObject) o));
        return StubServer.ok(list);
    }

    /** One page (page, limit) of the collection's matching records, newest first. */
    static JSONObject page(StubServer s, StubServer.Ctx c, String coll, Predicate<JSONObject> test) {
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table(coll)) if (test.test((JSONObject) o)) hits.add((JSONObject) o);
        String k = s.key(coll);
        hits.sort((a, b) -> Long.compare(StubServer.num(b.getString(k)), StubServer.num(a.getString(k))));
        return StubServer.ok(StubServer.page(c, hits, "limit", 10));
    }
}
