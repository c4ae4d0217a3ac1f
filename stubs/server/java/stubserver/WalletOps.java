// Part of the backend stand-in: withdrawals and their audit, refresh packs (bought from the balance,
// adding to the fourth coin, extend1), VIP levels, redeem cards and the goods market. Money moves
// only through addCoin, so every change shows in the ledger; a withdrawal holds its amount and fee
// until it is cancelled or refused. Cards grant a level (_level_id) or coins (_coin, _amount). Goods
// hold the units a seller puts on sale (_coin); a buyer pays from the balance and the seller gets
// the takings, less income_tax, as income.
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class WalletOps {
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private WalletOps() {
    }

    static void register(StubServer s) {
        s.ops.put("applyCash", c -> {
            String coin = c.p("account_type");
            BigDecimal price = StubServer.dec(c.p("apply_price"));
            if (price == null || price.signum() <= 0 || !List.of("balance", "income").contains(coin))
                return StubServer.fail(10008, "提现金额错误");
            if (!List.of("alipay", "wechat").contains(c.p("cash_type"))
                    || "wechat".equals(c.p("cash_type")) && !"1".equals(s.db.getJSONObject("account").getString("wechat_extract")))
                return StubServer.fail(10008, "不支持该提现方式");
            JSONObject level = level(s, c.user());
            BigDecimal rate = level != null ? level.getBigDecimal(coin + "_fee") : s.db.getJSONObject("account").getBigDecimal("income_tax");
            BigDecimal fee = price.multiply(rate).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            if (c.user().getBigDecimal(coin).compareTo(price.add(fee)) < 0)
                return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
            JSONObject o = new JSONObject();
            o.put("uid", c.user().getString("uid"));
            o.put("cash_type", c.p("cash_type"));
            o.put("account_type", coin);
            o.put("apply_price", price.toPlainString());
            o.put("fee", fee.toPlainString());
            o.put("status", "0");
            o.put("reason", "");
            s.add("cash_orders", o);
            s.addCoin(c.user(), coin, price.add(fee).negate(), "提现");
            JSONObject data = new JSONObject();
            data.put("cash_order_id", o.getString("cash_order_id"));
            return StubServer.ok(data, "提现申请成功");
        });
        // The user's cancel (route "status" 3) or the admin's audit (param status: 1 pass, 2 refuse).
        s.ops.put("cashEnd", c -> endCash(s, c, c.route().getString("status"), c.route().getString("remark")));
        s.ops.put("cashExamine", c -> {
            if (!List.of("1", "2").contains(c.p("status"))) return StubServer.fail(10008, "审核状态错误");
            return endCash(s, c, c.p("status"), "提现驳回");
        });
        s.ops.put("cashRepay", c -> {
            JSONObject o = s.target(c);
            if (o == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
            if (!"1".equals(o.getString("status")) || o.containsKey("_paid")) return StubServer.fail(10008, "该提现不能放款");
            o.put("_paid", StubServer.now());
            return StubServer.ok(null, "放款成功");
        });
        s.ops.put("buyRefresh", c -> {
            JSONObject pack = null;
            for (Object o : s.db.getJSONObject("account").getJSONArray("refresh"))
                if (c.p("refresh_buy_id").equals(((JSONObject) o).getString("refresh_buy_id"))) pack = (JSONObject) o;
            if (pack == null) return StubServer.fail(StubServer.NOT_FOUND, "道具包不存在");
            if (c.user().getBigDecimal("balance").compareTo(pack.getBigDecimal("price")) < 0)
                return StubServer.fail(StubServer.SHORT, s.coinTitle("balance") + "不足");
            s.addCoin(c.user(), "balance", pack.getBigDecimal("price").negate(), "购买道具包");
            s.addCoin(c.user(), "extend1", pack.getBigDecimal("num"), "购买道具包");
            return StubServer.ok(null, "购买成功");
        });
        s.ops.put("vipAll", c -> {
            JSONObject mine = level(s, c.user());
            JSONObject user = new JSONObject();
            user.put("level_id", mine == null ? "" : mine.getString("level_id"));
            user.put("level_sort", c.user().getString("level_sort"));
            user.put("level_expire_time", c.user().getString("level_expire_time"));
            for (String coin : List.of("balance", "income", "extend1")) {
                String name = coin.equals("extend1") ? "extend" : coin, unit = s.coinUnit(coin);
                user.put(name, s.coinTitle(coin) + " " + c.user().getString(coin) + unit);
                user.put(name + "_unit", unit);
            }
            JSONArray list = new JSONArray();
            for (Object o : s.table("levels")) list.add(StubServer.out((JSONObject) o));
            JSONObject data = new JSONObject();
            data.put("max_fee", s.db.getJSONObject("vip").getString("max_fee"));
            data.put("user", user);
            data.put("list", list);
            return StubServer.ok(data);
        });
        s.ops.put("vipBuy", c -> {
            JSONObject level = s.find("levels", "level_id", c.p("level_id"));
            String coin = c.p("account");
            if (level == null) return StubServer.fail(StubServer.NOT_FOUND, "会员等级不存在");
            if (!List.of("balance", "income", "extend1").contains(coin)) return StubServer.fail(10008, "支付账户错误");
            if (!above(s, c.user(), level)) return StubServer.fail(10008, "VIP到期后才能再次购买！");
            if (c.user().getBigDecimal(coin).compareTo(level.getBigDecimal("price")) < 0)
                return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
            s.addCoin(c.user(), coin, level.getBigDecimal("price").negate(), "开通" + level.getString("name"));
            grant(c.user(), level);
            return StubServer.ok(null, "开通成功");
        });
        // CARD_BUY for oneself, CARD_GIFT with to_uid for a friend: the buyer pays, the owner gets a new code.
        s.ops.put("cardBuy", c -> {
            JSONObject card = s.target(c);
            JSONObject owner = c.p("to_uid").isEmpty() ? c.user() : s.find("users", "uid", c.p("to_uid"));
            if (card == null) return StubServer.fail(StubServer.NOT_FOUND, "兑换卡不存在");
            if (owner == null) return StubServer.fail(2007, "当前操作账号不存在！");
            if (card.getIntValue("num") <= 0) return StubServer.fail(10008, "兑换卡已售罄");
            if (c.user().getBigDecimal("balance").compareTo(card.getBigDecimal("price")) < 0)
                return StubServer.fail(StubServer.SHORT, s.coinTitle("balance") + "不足");
            s.addCoin(c.user(), "balance", card.getBigDecimal("price").negate(), "购买" + card.getString("title"));
            card.put("num", String.valueOf(card.getIntValue("num") - 1));
            JSONObject code = new JSONObject();
            for (String f : List.of("title", "desc", "price", "unit")) code.put(f, card.getString(f));
            code.put("card_id", card.getString("id"));
            code.put("code", UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase());
            code.put("status", "0");
            code.put("uid", owner.getString("uid"));
            s.add("codes", code);
            return StubServer.ok(null, owner == c.user() ? "购买成功" : "赠送成功");
        });
        s.ops.put("codeUse", c -> {
            JSONObject code = s.target(c);
            if (code == null || !"0".equals(code.getString("status"))) return StubServer.fail(10008, "兑换码不可用");
            JSONObject card = s.find("cards", "id", code.getString("card_id"));
            JSONObject level = s.find("levels", "level_id", card.getString("_level_id"));
            if (level != null) {
                if (!above(s, c.user(), level)) return StubServer.fail(10008, "VIP到期后才能再次开通！");
                grant(c.user(), level);
            } else {
                s.addCoin(c.user(), card.getString("_coin"), card.getBigDecimal("_amount"), "使用兑换码");
            }
            code.put("status", "1");
            return StubServer.ok(null, "兑换成功");
        });
        s.ops.put("codeGive", c -> {
            JSONObject code = s.target(c), friend = s.find("users", "uid", c.p("to_uid"));
            if (code == null || !"0".equals(code.getString("status"))) return StubServer.fail(10008, "兑换码不可用");
            if (friend == null || friend == c.user()) return StubServer.fail(2007, "当前操作账号不存在！");
            JSONObject copy = new JSONObject(code);
            copy.put("uid", friend.getString("uid"));
            code.put("status", "2");
            s.add("codes", copy);
            return StubServer.ok(null, "赠送成功");
        });
        s.ops.put("goodsAdd", c -> {
            String coin = "integral".equals(c.p("account")) ? "credit" : c.p("account");
            BigDecimal num = StubServer.dec(c.p("num")), price = StubServer.dec(c.p("price"));
            if (!List.of("balance", "credit").contains(coin)) return StubServer.fail(10008, "出售账户错误");
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.signum() <= 0 || price == null || price.signum() <= 0)
                return StubServer.fail(10008, "数量或单价错误");
            if (c.user().getBigDecimal(coin).compareTo(num) < 0) return StubServer.fail(StubServer.SHORT, s.coinTitle(coin) + "不足");
            JSONObject g = new JSONObject();
            g.put("uid", c.user().getString("uid"));
            g.put("name", s.coinTitle(coin));
            g.put("num", num.toPlainString());
            g.put("price", price.toPlainString());
            g.put("unit", s.coinUnit("balance"));
            g.put("_coin", coin);
            s.add("goods", g);
            s.addCoin(c.user(), coin, num.negate(), "出售" + g.getString("name"));
            return StubServer.ok(null, "发布成功");
        });
        s.ops.put("goodsBuy", c -> {
            JSONObject g = s.target(c);
            BigDecimal num = StubServer.dec(c.p("num"));
            if (g == null) return StubServer.fail(StubServer.NOT_FOUND, "商品不存在");
            if (g.getString("uid").equals(c.user().getString("uid"))) return StubServer.fail(10008, "不能购买自己的商品");
            if (num == null || num.stripTrailingZeros().scale() > 0 || num.signum() <= 0 || num.compareTo(g.getBigDecimal("num")) > 0)
                return StubServer.fail(10008, "库存不足");
            BigDecimal total = num.multiply(g.getBigDecimal("price"));
            if (c.user().getBigDecimal("balance").compareTo(total) < 0)
                return StubServer.fail(StubServer.SHORT, s.coinTitle("balance") + "不足");
            BigDecimal tax = s.db.getJSONObject("account").getBigDecimal("income_tax");
            s.addCoin(c.user(), "balance", total.negate(), "购买" + g.getString("name"));
            s.addCoin(c.user(), g.getString("_coin"), num, "购买" + g.getString("name"));
            s.addCoin(s.find("users", "uid", g.getString("uid")), "income",
                    total.subtract(total.multiply(tax).divide(HUNDRED, 2, RoundingMode.HALF_UP)), "出售" + g.getString("name"));
            g.put("num", g.getBigDecimal("num").subtract(num).toPlainString());
            if (g.getBigDecimal("num").signum() == 0) s.table("goods").remove(g);
            return StubServer.ok(null, "购买成功");
        });
        s.ops.put("goodsDel", c -> {
            JSONObject g = s.target(c);
            if (g == null) return StubServer.fail(StubServer.NOT_FOUND, "商品不存在");
            s.addCoin(c.user(), g.getString("_coin"), g.getBigDecimal("num"), "下架" + g.getString("name"));
            s.table("goods").remove(g);
            return StubServer.ok(null, "下架成功");
        });
    }

    /** Ends a withdrawal still in review with status; a cancel or refusal gives back its amount and fee. */
    private static JSONObject endCash(StubServer s, StubServer.Ctx c, String status, String remark) {
        JSONObject o = s.target(c);
        if (o == null) return StubServer.fail(StubServer.NOT_FOUND, "记录不存在");
        if (!"0".equals(o.getString("status"))) return StubServer.fail(10008, "该提现已处理");
        o.put("status", status);
        if (!"1".equals(status)) {
            o.put("reason", c.p("reason"));
            s.addCoin(s.find("users", "uid", o.getString("uid")), o.getString("account_type"),
                    o.getBigDecimal("apply_price").add(o.getBigDecimal("fee")), remark);
        }
        return StubServer.ok(null, "操作成功");
    }

    /** The user's level (by level_sort) while it lasts; an expired one is dropped. */
    private static JSONObject level(StubServer s, JSONObject user) {
        String end = user.getString("level_expire_time");
        if (end != null && !end.isEmpty() && end.compareTo(StubServer.now()) < 0) {
            user.put("level_sort", "0");
            user.put("vip_sort", "0");
            user.put("level_expire_time", "");
        }
        return s.find("levels", "sort", user.getString("level_sort"));
    }

    /** A level can be had only when it ranks above the user's own. */
    private static boolean above(StubServer s, JSONObject user, JSONObject level) {
        level(s, user);
        return level.getIntValue("sort") > user.getIntValue("level_sort");
    }

    private static void grant(JSONObject user, JSONObject level) {
        user.put("level_sort", level.getString("sort"));
        user.put("vip_sort", level.getString("sort"));
        user.put("level_expire_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + level.getLongValue("days") * 86_400_000L)));
    }
}
