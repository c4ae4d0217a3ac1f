// Part of the plain stand-in for the app's backend: the admin console's task audit and the
// service desk's side of reports and tickets (see ReportsOps for the report states).
package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.util.List;

final class AdminOps {
    private AdminOps() {
    }

    static void register(StubServer s) {
        s.ops.put("adminTasks", c -> {      // sort examine (waiting for audit) or all; by_tid finds one task
            String tid = c.p("by_tid"), sort = c.p("sort");
            return ReportsOps.page(s, c, "tasks", t -> !tid.isEmpty() ? tid.equals(t.getString(s.key("tasks")))
                    : !"examine".equals(sort) || "-1".equals(t.getString("status")));
        });
        s.ops.put("adminAudit", c -> {      // status 1 passes the task into the hall, 2 fails it with the reason
            JSONObject task = s.find("tasks", s.key("tasks"), c.p("task_id"));
            if (task == null) return StubServer.fail(StubServer.NOT_FOUND, "任务不存在");
            if (!"-1".equals(task.getString("status"))) return StubServer.fail(10008, "任务不在审核中");
            if (!List.of("1", "2").contains(c.p("status"))) return StubServer.fail(10008, "审核状态错误");
            task.put("status", "1".equals(c.p("status")) ? "1" : "-2");
            task.put("examine", c.p("examine"));
            for (String k : List.of("task_platform_name", "task_type_name"))   // a pass may correct them
                if ("1".equals(c.p("status")) && !c.p(k).isEmpty()) task.put(k, c.p(k));
            task.put("update_time", StubServer.now());
            return StubServer.ok(null, "审核成功");
        });
        s.ops.put("adminReports", c -> {
            String sort = c.p("sort"), who = c.p("who");
            return ReportsOps.page(s, c, "reports", r -> {
                String st = r.getString("status");
                return switch (sort) {
                    case "service_hand" -> "other".equals(r.getString("type")) && "3".equals(st);
                    case "service_pend" -> "other".equals(r.getString("type")) && "4".equals(st);
                    case "service_close" -> "other".equals(r.getString("type")) && "5".equals(st);
                    case "wait" -> "taskLog".equals(r.getString("type")) && List.of("3", "4").contains(st);
                    case "byUid" -> "taskLog".equals(r.getString("type"))
                            && (who.equals(r.getString("reporter_uid")) || who.equals(r.getString("defendant_uid")));
                    case "byRid" -> "taskLog".equals(r.getString("type")) && who.equals(r.getString(s.key("reports")));
                    default -> "taskLog".equals(r.getString("type"));
                };
            });
        });
        s.ops.put("adminReportInfo", c -> {
            JSONObject rep = s.find("reports", s.key("reports"), c.p("report_id"));
            return rep == null ? StubServer.fail(StubServer.NOT_FOUND, "举报不存在") : ReportsOps.thread(s, rep);
        });
        s.ops.put("adminReportEnter", c -> {
            JSONObject rep = s.find("reports", s.key("reports"), c.p("report_id"));
            if (rep == null) return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if (!List.of("1", "2", "3").contains(rep.getString("status"))) return StubServer.fail(10008, "当前状态不能介入");
            rep.put("status", "4");
            rep.put("admin_id", c.admin().getString(s.key("admins")));
            return StubServer.ok(null, "介入成功");
        });
        s.ops.put("adminReportJudge", c -> {      // rule_status 1 no ruling, 2 the publisher wins, 3 the worker wins
            JSONObject rep = s.find("reports", s.key("reports"), c.p("report_id"));
            if (rep == null) return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if ("5".equals(rep.getString("status"))) return StubServer.fail(10008, "已经结束");
            String who = c.p("rule_status");
            if (!List.of("1", "2", "3").contains(who)) return StubServer.fail(10008, "裁决结果错误");
            // upheld when the winner is the reporter: the publisher reports as is_business 1, the worker as 2
            boolean upheld = who.equals("2") && "1".equals(rep.getString("is_business"))
                    || who.equals("3") && "2".equals(rep.getString("is_business"));
            rep.put("rule_status", who.equals("1") ? "1" : upheld ? "2" : "3");
            rep.put("status", "5");
            return StubServer.ok(null, "裁决成功");
        });
        s.ops.put("adminReportReply", c -> {
            JSONObject rep = s.find("reports", s.key("reports"), c.p("report_id"));
            if (rep == null) return StubServer.fail(StubServer.NOT_FOUND, "举报不存在");
            if ("5".equals(rep.getString("status"))) return StubServer.fail(10008, "已经结束");
            ReportsOps.message(s, rep, "3", c.admin().getString(s.key("admins")), "help", c.p("content"), ReportsOps.imgs(c));
            return StubServer.ok(null, "回复成功");
        });
    }
}
