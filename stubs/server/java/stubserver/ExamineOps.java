// Part of the plain stand-in for the app's backend: the publisher reviews the submissions (task logs)
// to their own tasks. Passing credits the worker's income with the task's member_reward, once;
// failing needs a reason. Uses the "tasks" and "task_logs" collections of TasksOps.
package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class ExamineOps {
    private ExamineOps() {
    }

    static void register(StubServer s) {
        s.ops.put("examineAll", TasksOps.signed(c -> {           // waiting submissions across my tasks
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject log : TasksOps.logs(s))
                if ("1".equals(log.getString("status")) && TasksOps.uid(c).equals(log.getString("task_uid"))) hits.add(log);
            return StubServer.ok(StubServer.page(c, TasksOps.newest(hits, "task_log_id"), "limit", 10));
        }));
        s.ops.put("examineSingle", TasksOps.signed(c -> {        // the oldest waiting submission of one task
            if (myTask(s, c, c.p("task_id")) == null) return StubServer.fail(StubServer.NOT_FOUND, "悬赏不存在");
            for (JSONObject log : TasksOps.logs(s))
                if (c.p("task_id").equals(log.getString("task_id")) && "1".equals(log.getString("status")))
                    return StubServer.ok(StubServer.out(log));
            return StubServer.ok(null, "暂无待审核的提交");
        }));
        s.ops.put("examineLogs", TasksOps.signed(c -> {          // one task's logs: ing, pass, fail or all
            if (myTask(s, c, c.p("task_id")) == null) return StubServer.fail(StubServer.NOT_FOUND, "悬赏不存在");
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject log : TasksOps.logs(s)) {
                String st = log.getString("status");
                boolean hit = switch (c.p("sort")) {
                    case "ing" -> st.equals("0") || st.equals("1");
                    case "pass" -> st.equals("2");
                    case "fail" -> st.equals("-1");
                    default -> true;
                };
                if (hit && c.p("task_id").equals(log.getString("task_id"))) hits.add(log);
            }
            return StubServer.ok(StubServer.page(c, TasksOps.newest(hits, "task_log_id"), "limit", 10));
        }));
        s.ops.put("examineAudit", TasksOps.signed(c -> {         // status 1 passes, 2 fails with a reason
            JSONObject log = s.find("task_logs", "task_log_id", c.p("task_log_id"));
            if (log == null || myTask(s, c, log.getString("task_id")) == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            if ("2".equals(log.getString("status"))) return StubServer.fail(TasksOps.BAD, "该提交已审核通过");
            if (!"1".equals(log.getString("status")) && !"-1".equals(log.getString("status")))
                return StubServer.fail(TasksOps.BAD, "该任务未提交，不能审核");
            if (c.p("status").equals("2")) {
                if (c.p("examine").isBlank()) return StubServer.fail(TasksOps.BAD, "不通过原因不能为空");
                log.put("status", "-1");
                log.put("examine", c.p("examine"));
                log.put("examine_img", c.p("examine_img"));
            } else if (c.p("status").equals("1")) {
                log.put("status", "2");
                log.put("examine", "");
                log.put("examine_img", "");
                JSONObject worker = s.find("users", "uid", log.getString("uid"));
                if (worker != null) s.addCoin(worker, "income", log.getBigDecimal("member_reward"), "悬赏任务奖励");
            } else {
                return StubServer.fail(TasksOps.BAD, "审核状态错误");
            }
            log.put("examine_time", StubServer.now());
            TasksOps.recount(s, log.getString("task_id"));
            return StubServer.ok(null, "审核成功");
        }));
    }

    static JSONObject myTask(StubServer s, StubServer.Ctx c, String taskId) {
        JSONObject t = s.find("tasks", "task_id", taskId);
        return t != null && TasksOps.uid(c).equals(t.getString("uid")) ? t : null;
    }
}
