// Part of the backend stand-in: the app store. An app record ("apps") holds what its list rows show;
// each publish or edit stores a version ("app_versions") with the description and steps, and the
// details page reads a version. Status: 1 listed, 2 paused, 3 awaiting renewal, 4 in review,
// 5 review failed, 6 frozen, else the expiry timestamp; templates (type 2) have none.
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class StoreOps {
    private static final List<String> CONTENT = List.of("app_name", "logo", "simple", "down_url", "invite_code");

    private StoreOps() {
    }

    static void register(StubServer s) {
        s.ops.put("storeSetting", c -> {     // a guest gets no balances
            JSONObject o = new JSONObject(s.db.getJSONObject("store_setting"));
            for (String coin : List.of("balance", "income")) {
                if (c.user() != null) o.put(coin, c.user().getString(coin));
                o.put(coin + "_unit", s.coinUnit(coin));
            }
            return StubServer.ok(o);
        });
        // Listed apps; sort "top" keeps the pinned ones, latest pin first; classify (name) and classify_id filter.
        s.ops.put("storeList", c -> {
            boolean top = "top".equals(c.p("sort"));
            List<JSONObject> hits = new ArrayList<>();
            for (Object o : s.table("apps")) {
                JSONObject a = (JSONObject) o;
                if (!"1".equals(a.getString("status")) || top && StubServer.num(a.getString("top_time")) == 0) continue;
                if (!c.p("classify").isEmpty() && !c.p("classify").equals(a.getString("classify"))) continue;
                if (!c.p("classify_id").isEmpty() && !c.p("classify_id").equals(a.getString("classify_id"))) continue;
                hits.add(a);
            }
            String k = top ? "top_time" : "app_id";
            hits.sort((a, b) -> Long.compare(StubServer.num(b.getString(k)), StubServer.num(a.getString(k))));
            int size = StubServer.count(c, "limit", 10);
            int page = Math.max(1, (int) StubServer.num(c.p("page")));
            if (top) page = (page - 1) % Math.max(1, (hits.size() + size - 1) / size) + 1;   // "another batch" asks any page: it wraps
            return StubServer.ok(StubServer.page(hits, page, size));
        });
        // A version of a listed app, or of the caller's own app.
        s.ops.put("storeInfo", c -> {
            JSONObject v = s.find("app_versions", "app_version_id", c.p("app_version_id"));
            JSONObject a = v == null ? null : s.find("apps", "app_id", v.getString("app_id"));
            if (a == null || !List.of("1", "2").contains(a.getString("status")) && (c.user() == null || !a.getString("uid").equals(c.user().getString("uid"))))
                return StubServer.fail(StubServer.NOT_FOUND, "应用不存在");
            JSONObject o = StubServer.out(a);
            o.putAll(StubServer.out(v));
            o.put("classify_name", v.getString("classify"));
            return StubServer.ok(o);
        });
        s.ops.put("storeDown", c -> {
            JSONObject a = s.find("apps", "app_id", c.p("app_id"));
            if (a == null) return StubServer.fail(StubServer.NOT_FOUND, "应用不存在");
            a.put("down_times", String.valueOf(a.getIntValue("down_times") + 1));
            return StubServer.ok(null);
        });
        // Publish a new app, or a template or expired app again (app_id): paid, then in review.
        s.ops.put("storePost", c -> {
            JSONObject a = c.p("app_id").isEmpty() ? new JSONObject() : s.target(c);
            if (a == null || a.containsKey("status") && StubServer.num(a.getString("status")) <= 999)
                return StubServer.fail(StubServer.NOT_FOUND, "应用不存在");
            String coin = c.p("coin_type");
            if (!List.of("balance", "income").contains(coin)) return StubServer.fail(10008, "支付方式错误");
            JSONObject fail = content(s, c, a, true);
            if (fail != null) return fail;
            BigDecimal price = s.db.getJSONObject("store_setting").getBigDecimal("app_store_publish_price");
            if (c.user().getBigDecimal(coin).compareTo(price) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
            if (!a.containsKey("app_id")) {
                a.put("uid", c.user().getString("uid"));
                a.put("action", "link");
                a.put("is_developer", "0");
                a.put("app_version_id", "0");
                a.put("down_times", "0");
                a.put("comment_times", "0");
                a.put("score", "5.0");
                s.add("apps", a);
            }
            a.put("type", "1");
            a.put("status", "4");
            a.put("expire_time", "");
            a.put("audit_app_version_id", version(s, c, a));
            a.put("audit_remark", "");
            a.put("_paid", price.toPlainString());
            a.put("_paid_coin", coin);
            s.addCoin(c.user(), coin, price.negate(), "发布应用");
            return StubServer.ok(null, "发布成功，等待审核");
        });
        // A new version for review; an app not yet listed takes it at once.
        s.ops.put("storeEdit", c -> {
            JSONObject a = s.target(c);
            if (a == null || !List.of("1", "2", "3", "4", "5").contains(a.getString("status")))
                return StubServer.fail(StubServer.NOT_FOUND, "应用不可编辑");
            boolean unlisted = List.of("4", "5").contains(a.getString("status"));
            JSONObject fail = content(s, c, a, unlisted);
            if (fail != null) return fail;
            if (unlisted) a.put("status", "4");
            a.put("audit_app_version_id", version(s, c, a));
            a.put("audit_remark", "");
            return StubServer.ok(null, "提交成功，等待审核");
        });
        s.ops.put("storeSwitch", c -> {
            JSONObject a = s.target(c);
            if (a == null) return StubServer.fail(StubServer.NOT_FOUND, "应用不存在");
            if (!List.of("1", "2").contains(a.getString("status")) || !List.of("1", "2").contains(c.p("status")))
                return StubServer.fail(10008, "不支持操作！");
            a.put("status", c.p("status"));
            return StubServer.ok(null, "1".equals(c.p("status")) ? "已上架展示" : "已暂停展示");
        });
        s.ops.put("storeTop", c -> {
            JSONObject a = s.target(c);
            if (a == null || !List.of("1", "2").contains(a.getString("status"))) return StubServer.fail(StubServer.NOT_FOUND, "应用不存在");
            String coin = c.p("coin_type");
            if (!List.of("balance", "income").contains(coin)) return StubServer.fail(10008, "支付方式错误");
            if (!charge(s, c, coin, "app_store_top_price", "应用置顶")) return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
            a.put("top_time", String.valueOf(System.currentTimeMillis() / 1000));
            return StubServer.ok(null, "置顶成功");
        });
        s.ops.put("storeRenew", c -> {
            JSONObject a = s.target(c);
            if (a == null || !"3".equals(a.getString("status"))) return StubServer.fail(StubServer.NOT_FOUND, "应用无需续费");
            if (!charge(s, c, "balance", "app_store_publish_price", "应用续费")) return StubServer.fail(StubServer.SHORT, s.coinTitle("balance") + "不足");
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, s.db.getJSONObject("store_setting").getIntValue("app_store_exceed_month"));
            a.put("status", "1");
            a.put("expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            return StubServer.ok(null, "续费成功");
        });
        // Withdraws an app from review: the publish fee goes back and the app counts as expired now.
        s.ops.put("storeCancel", c -> {
            JSONObject a = s.target(c);
            if (a == null || !List.of("4", "5").contains(a.getString("status"))) return StubServer.fail(StubServer.NOT_FOUND, "应用不在审核中");
            if (a.containsKey("_paid")) s.addCoin(c.user(), a.getString("_paid_coin"), new BigDecimal(a.getString("_paid")), "撤回应用");
            a.remove("_paid");
            a.put("status", String.valueOf(System.currentTimeMillis() / 1000));
            return StubServer.ok(null, "已撤回");
        });
    }

    /** Checks the posted fields and, when apply, copies them onto the app; a fault is answered, else null. */
    private static JSONObject content(StubServer s, StubServer.Ctx c, JSONObject a, boolean apply) {
        JSONObject type = c.p("classify_id").isEmpty() ? null : s.find("store_classify", "app_id", c.p("classify_id"));
        if (type == null && a.getString("classify") == null) return StubServer.fail(10008, "请选择应用分类");
        for (String f : List.of("app_name", "logo", "simple", "down_url", "describe"))
            if (c.p(f).isEmpty()) return StubServer.fail(10008, "请填写完整应用信息");
        JSONArray steps = c.p("step_json").startsWith("[") ? JSON.parseArray(c.p("step_json")) : null;
        if (steps == null || steps.isEmpty()) return StubServer.fail(10008, "至少添加一个推广步骤");
        if (!apply) return null;
        for (String f : CONTENT) a.put(f, c.p(f));
        if (type != null) {
            a.put("classify", type.getString("classify"));
            a.put("classify_id", type.getString("app_id"));
        }
        return null;
    }

    private static String version(StubServer s, StubServer.Ctx c, JSONObject a) {
        JSONObject v = new JSONObject();
        v.put("app_id", a.getString("app_id"));
        for (String f : CONTENT) v.put(f, c.p(f));
        JSONObject type = s.find("store_classify", "app_id", c.p("classify_id"));
        v.put("classify", type != null ? type.getString("classify") : a.getString("classify"));
        v.put("describe", c.p("describe"));
        v.put("step_json", JSON.parseArray(c.p("step_json")));
        return s.add("app_versions", v).getString("app_version_id");
    }

    private static boolean charge(StubServer s, StubServer.Ctx c, String coin, String priceKey, String remark) {
        BigDecimal price = s.db.getJSONObject("store_setting").getBigDecimal(priceKey);
        if (c.user().getBigDecimal(coin).compareTo(price) < 0) return false;
        s.addCoin(c.user(), coin, price.negate(), remark);
        return true;
    }
}
