// Part of the backend stand-in: posting a task. The poster pays (deposit + unit reward) x count, or
// for a payment (extract) task price x count plus the service fee, from the chosen account; the task
// lands in "tasks" waiting for an admin's audit (status -1).
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

final class PostOps {
    private PostOps() {
    }

    static void register(StubServer s) {
        // The type list with the caller's own balance and income, which the post form shows.
        s.ops.put("taskTypes", c -> {
            JSONObject o = new JSONObject(s.db.getJSONObject("task_type"));
            JSONObject home = s.db.getJSONObject("home");
            o.put("balance", c.user().getString("balance"));
            o.put("balance_unit", home.getString("balance_unit"));
            o.put("income", c.user().getString("income"));
            o.put("income_unit", home.getString("income_unit"));
            return StubServer.ok(o);
        });
        s.ops.put("postTask", c -> {
            JSONObject type = null;
            for (Object t : s.db.getJSONObject("task_type").getJSONArray("type"))
                if (c.p("task_type_id").equals(((JSONObject) t).getString("task_type_id"))) type = (JSONObject) t;
            if (type == null) return StubServer.fail(10008, "该类型已不存在");
            if (c.p("task_platform_name").isEmpty()) return StubServer.fail(10008, "项目名称不能为空");
            if (c.p("title").isEmpty()) return StubServer.fail(10008, "悬赏标题不能为空");
            BigDecimal num = StubServer.dec(c.p("total_number")), reward = StubServer.dec(c.p("reward")), security = StubServer.dec(c.p("security"));
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.compareTo(type.getBigDecimal("min_num")) < 0)
                return StubServer.fail(10008, "悬赏名额最少" + type.getString("min_num") + "人");
            if (reward == null || reward.compareTo(type.getBigDecimal("min_reward")) < 0)
                return StubServer.fail(10008, "悬赏单价最少" + type.getString("min_reward") + "元");
            if (security == null) security = BigDecimal.ZERO;
            if ("1".equals(type.getString("is_security")) ? security.compareTo(BigDecimal.TEN) < 0 : security.signum() != 0)
                return StubServer.fail(10008, "保证金，每个任务10元起！");
            JSONArray steps = c.p("step").startsWith("[") ? JSON.parseArray(c.p("step")) : new JSONArray();
            if (steps.stream().noneMatch(t -> "collectPic".equals(((JSONObject) t).getString("step_type"))))
                return StubServer.fail(10008, "必须收集一张截图！");
            JSONObject rec = newTask(s, c, c.p("task_type_id"), type.getString("task_type_name"), c.p("task_platform_name"),
                    c.p("title"), reward, num, security, steps);
            rec.put("is_repeat", c.p("is_repeat"));
            rec.put("vip", c.p("vip"));
            return pay(s, c, rec, security.add(reward).multiply(num), "发布任务");
        });
        // A payment task: takers pay the poster through the QR code and upload the transfer's screenshot.
        s.ops.put("postCash", c -> {
            JSONObject set = s.db.getJSONObject("task_setting");
            BigDecimal num = StubServer.dec(c.p("total_number")), price = StubServer.dec(c.p("payment_price"));
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.signum() <= 0) return StubServer.fail(10008, "打款人数最少1人");
            if (price == null || price.compareTo(set.getBigDecimal("task_cash_min_price")) < 0)
                return StubServer.fail(10008, "打款金额" + set.getString("task_cash_min_price") + "元起");
            if (c.p("payment_qr_code").isEmpty()) return StubServer.fail(10008, "收款二维码不能为空!");
            String method = switch (c.p("payment_method")) {
                case "wechat" -> "微信";
                case "alipay" -> "支付宝";
                default -> null;
            };
            if (method == null) return StubServer.fail(10008, "收款方式错误");
            JSONArray steps = new JSONArray();
            steps.add(step("setCode", "用" + method + "扫码，向发布人打款" + price.toPlainString() + "元", c.p("payment_qr_code")));
            steps.add(step("collectPic", "上传打款成功的截图", ""));
            JSONObject rec = newTask(s, c, "12", "打款任务", method, method + "打款" + price.toPlainString() + "元", price, num,
                    BigDecimal.ZERO, steps);
            rec.put("is_repeat", c.p("is_repeat"));
            rec.put("payment_method", c.p("payment_method"));
            rec.put("payment_qr_code", c.p("payment_qr_code"));
            BigDecimal fee = BigDecimal.valueOf(100).add(set.getBigDecimal("task_cash_rate")).movePointLeft(2);
            return pay(s, c, rec, price.multiply(num).multiply(fee), "发布打款任务");
        });
    }

    /** A task as the task hall, my-tasks and the admin audit read it, waiting for audit. */
    private static JSONObject newTask(StubServer s, StubServer.Ctx c, String typeId, String typeName, String platform, String title,
                                      BigDecimal reward, BigDecimal num, BigDecimal security, JSONArray steps) {
        JSONObject rec = new JSONObject(s.defaults("tasks"));
        rec.put("uid", c.user().getString("uid"));
        rec.put("nickname", c.user().getString("nickname"));
        rec.put("status", "-1");
        rec.put("task_type_id", typeId);
        rec.put("task_type_name", typeName);
        rec.put("task_platform_name", platform);
        rec.put("title", title);
        rec.put("reward", reward.toPlainString());
        rec.put("reward_extend", "0");
        rec.put("member_reward", reward.toPlainString());
        rec.put("total_number", num.toPlainString());
        rec.put("surplus_number", num.toPlainString());
        for (String f : List.of("completed_number", "total_examine_number", "fail_total", "report_number", "is_fast_audit",
                "delay_hour", "top_time", "packet_id", "browse")) rec.put(f, "0");
        rec.put("security", security.toPlainString());
        rec.put("examine", "");
        rec.put("refer_hour", c.p("refer_hour"));
        rec.put("examine_hour", c.p("examine_hour"));
        BigDecimal hours = StubServer.dec(c.p("examine_hour"));
        rec.put("examine_minute", hours == null ? "0" : hours.multiply(BigDecimal.valueOf(60)).toBigInteger().toString());
        rec.put("coin_type", c.p("coin_type"));
        rec.put("stepList", steps);
        rec.put("update_time", StubServer.now());
        return rec;
    }

    private static JSONObject step(String type, String name, String text) {
        JSONObject o = new JSONObject();
        o.put("step_type", type);
        o.put("step_name", name);
        o.put("step_text", text);
        return o;
    }

    /** Charges the cost to the task's coin_type (balance or income) and stores the task. */
    private static JSONObject pay(StubServer s, StubServer.Ctx c, JSONObject rec, BigDecimal cost, String remark) {
        String coin = rec.getString("coin_type");
        if (!List.of("balance", "income").contains(coin)) return StubServer.fail(10008, "支付账户错误");
        cost = cost.setScale(2, RoundingMode.HALF_UP);
        if (c.user().getBigDecimal(coin).compareTo(cost) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
        s.add("tasks", rec);
        s.addCoin(c.user(), coin, cost.negate(), remark);
        return StubServer.ok(StubServer.out(rec), "发布成功，等待审核");
    }
}
