// Stand-in for the two game-trial services the game screens call, which can't be had: Xianwan's
// API and H5 pages (Config.XW_HOST) and DuoYou's list API (Config.DY_HOST). Games come from the
// seed (xw_games, dy_games); a download click records the player's join, which the joined and
// guess lists then read. Every call must carry the app id and the signature each API takes.
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GameOps {
    static final int BAD_SIGN = 1001, NO_GAME = 1002, LIMITED = 1006;

    final StubServer s;

    private GameOps(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        GameOps g = new GameOps(s);
        s.ops.put("xwList", g::list);
        s.ops.put("xwArea", g::area);
        s.ops.put("xwInfo", g::info);
        s.ops.put("xwNavigation", g::navigation);
        s.ops.put("xwClick", g::click);
        s.rawOps.put("xwPage", g::page);
        s.ops.put("dyList", g::dyList);
        s.ops.put("dyDetail", g::dyDetail);
    }

    // ---- Xianwan ----

    String home(String name) {
        return s.db.getJSONObject("home").getString(name);
    }

    /** The list keycode: md5(appid + androidosv + xwversion + appsign + alldevices + key). */
    boolean listSigned(StubServer.Ctx c) {
        return home("xw_id").equals(c.p("appid")) && StubServer.md5(c.p("appid") + c.p("androidosv") + c.p("xwversion")
                + c.p("appsign") + c.p("alldevices") + home("xw_key")).equals(c.p("keycode"));
    }

    /** A game's keycode: md5(ptype + androidosv + appid + appsign + adid + alldevices + key). */
    boolean gameSigned(StubServer.Ctx c) {
        return home("xw_id").equals(c.p("appid")) && StubServer.md5(c.p("ptype") + c.p("androidosv") + c.p("appid")
                + c.p("appsign") + c.p("adid") + c.p("alldevices") + home("xw_key")).equals(c.p("keycode"));
    }

    static JSONObject xw(int status, String msg) {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    JSONObject join(String appsign, String adid) {
        for (Object o : s.table("xw_joins")) {
            JSONObject j = (JSONObject) o;
            if (appsign.equals(j.getString("appsign")) && adid.equals(j.getString("adid"))) return j;
        }
        return null;
    }

    /** A game row for the player: the seed fields plus their join's status and earnings. */
    JSONObject row(JSONObject game, String appsign) {
        JSONObject o = StubServer.out(game);
        JSONObject j = join(appsign, game.getString("adid"));
        o.put("ustatus", j == null ? "0" : "1");
        o.put("earnmoney", j == null ? "0.00" : j.getString("earnmoney"));
        return o;
    }

    /**
     * Route "kind": try (adtype: 0 or -99 all, 9 day rank, else the category; adname searches; rows under
     * "items"), quick (quick earn), joined (the player's joined games) or guess (games not joined yet).
     */
    JSONObject list(StubServer.Ctx c) {
        if (!listSigned(c)) return xw(BAD_SIGN, "签名错误");
        String kind = c.route().getString("kind"), type = c.p("adtype"), player = c.p("appsign");
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table("xw_games")) {
            JSONObject g = (JSONObject) o;
            boolean joined = join(player, g.getString("adid")) != null;
            boolean hit = switch (kind) {
                case "quick" -> "1".equals(g.getString("quick"));
                case "joined" -> joined;
                case "guess" -> !joined;
                default -> (type.equals("9") ? g.getBooleanValue("hasDayRank") : type.isEmpty() || type.equals("0")
                        || type.equals("-99") || type.equals(g.getString("adtype"))) && g.getString("adname").contains(c.p("adname"));
            };
            if (hit) hits.add(row(g, player));
        }
        JSONObject o = xw(0, "success");
        o.put("try".equals(kind) ? "items" : "list", StubServer.page(c, hits, "pagesize", 20));
        return o;
    }

    /** New games grouped by the date they came online, newest first. */
    JSONObject area(StubServer.Ctx c) {
        if (!listSigned(c)) return xw(BAD_SIGN, "签名错误");
        List<JSONObject> games = new ArrayList<>();
        for (Object o : s.table("xw_games")) games.add(row((JSONObject) o, c.p("appsign")));
        games.sort((a, b) -> b.getString("ondate").compareTo(a.getString("ondate")));
        Map<String, JSONArray> days = new LinkedHashMap<>();
        for (Object o : StubServer.page(c, games, "pagesize", 20)) {
            JSONObject g = (JSONObject) o;
            days.computeIfAbsent(g.getString("ondate"), k -> new JSONArray()).add(g);
        }
        JSONArray list = new JSONArray();
        days.forEach((day, data) -> list.add(JSONObject.of("ondate", day, "data", data)));
        JSONObject o = xw(0, "success");
        o.put("list", list);
        return o;
    }

    JSONObject game(StubServer.Ctx c) {
        return s.find("xw_games", "adid", c.p("adid"));
    }

    /** Limit "1": the device's Android version is below the game's minimum. */
    static boolean limited(StubServer.Ctx c, JSONObject game) {
        return StubServer.num(c.p("androidosv").replaceAll("\\..*", "")) < StubServer.num(game.getString("_min_osv"));
    }

    JSONObject info(StubServer.Ctx c) {
        if (!gameSigned(c)) return xw(BAD_SIGN, "签名错误");
        JSONObject g = game(c);
        if (g == null) return xw(NO_GAME, "游戏不存在");
        JSONObject base = new JSONObject();
        base.put("adName", g.getString("adname"));
        base.put("imgUrl", g.getString("imgurl"));
        base.put("appIntro", g.getString("intro"));
        base.put("appAMoney", g.getString("longMoney") + "元");
        base.put("unit", g.getString("unit"));
        base.put("stopTime", g.getString("stoptime"));
        base.put("limit", limited(c, g) ? "1" : "0");
        base.put("appSize", g.getString("appSize"));
        base.put("appShowMsg", g.getString("appShowMsg"));
        base.put("appReg", join(c.p("appsign"), g.getString("adid")) != null);
        JSONObject ad = new JSONObject();
        ad.put("baseInfo", base);
        ad.put("awardName", g.get("_awardName"));
        ad.put("awardList", JSONObject.of("award0", g.get("_award0"), "award1", g.get("_award1")));
        JSONObject o = xw(0, "success");
        o.put("ADInfo", ad);
        o.put("activityList", g.get("_ranks"));
        return o;
    }

    /** The extra-reward entries of a game's page: the day rank when it has one. */
    JSONObject navigation(StubServer.Ctx c) {
        if (!gameSigned(c)) return xw(BAD_SIGN, "签名错误");
        JSONObject g = game(c);
        if (g == null) return xw(NO_GAME, "游戏不存在");
        JSONArray nav = new JSONArray();
        if (g.getBooleanValue("hasDayRank"))
            nav.add(JSONObject.of("navigationLink", "AdRanking", "money", g.getString("_rank_money"), "unit", g.getString("unit")));
        JSONObject o = xw(0, "success");
        o.put("navigation", nav);
        return o;
    }

    /** A player's download click: records the join and hands out the game's package. */
    JSONObject click(StubServer.Ctx c) {
        if (!gameSigned(c)) return xw(BAD_SIGN, "签名错误");
        JSONObject g = game(c);
        if (g == null) return xw(NO_GAME, "游戏不存在");
        if (limited(c, g)) return xw(LIMITED, "不满足试玩条件");
        if (join(c.p("appsign"), g.getString("adid")) == null) {
            JSONObject j = new JSONObject();
            j.put("appsign", c.p("appsign"));
            j.put("adid", g.getString("adid"));
            j.put("earnmoney", "0.00");
            s.add("xw_joins", j);
        }
        JSONObject o = xw(0, "success");
        o.put("APPUrl", s.url() + "oss/xw/" + g.getString("adid") + ".apk");
        return o;
    }

    /** The H5 pages: route "title"; "mine" lists the player's joined games, otherwise every game. */
    MockResponse page(StubServer.Ctx c) {
        if (!listSigned(c) && !gameSigned(c)) return new MockResponse().setResponseCode(403).setBody("签名错误");
        StringBuilder html = new StringBuilder("<html><body><h3>").append(c.route().getString("title")).append("</h3><ul>");
        for (Object o : s.table("xw_games")) {
            JSONObject g = (JSONObject) o, j = join(c.p("appsign"), g.getString("adid"));
            if (!c.route().getBooleanValue("mine") || j != null)
                html.append("<li>").append(g.getString("adname")).append(j == null ? "" : " 已赚 " + j.getString("earnmoney") + g.getString("unit")).append("</li>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.append("</ul></body></html>").toString());
    }

    // ---- DuoYou ----

    /** DuoYou's sign covers only the route's "signed" fields (ApiSign's rule with the dy key). */
    boolean dySigned(StubServer.Ctx c) {
        Map<String, String> signed = new HashMap<>();
        for (Object f : c.route().getJSONArray("signed")) signed.put(f.toString(), c.p(f.toString()));
        signed.put("sign", c.p("sign"));
        return home("dy_id").equals(c.p("media_id")) && StubServer.signed(signed, home("dy_key"));
    }

    static JSONObject dy(int code, String message, Object data) {
        JSONObject o = new JSONObject();
        o.put("status_code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    JSONObject dyList(StubServer.Ctx c) {
        if (!dySigned(c)) return dy(401, "签名错误", null);
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : s.table("dy_games")) {
            JSONObject g = (JSONObject) o;
            if (c.p("type").isEmpty() || c.p("type").equals("all") || c.p("type").equals(g.getString("type"))) hits.add(StubServer.out(g));
        }
        return dy(200, "success", StubServer.page(c, hits, "size", 20));
    }

    JSONObject dyDetail(StubServer.Ctx c) {
        if (!dySigned(c)) return dy(401, "签名错误", null);
        JSONObject g = s.find("dy_games", "advert_id", c.p("advert_id"));
        if (g == null) return dy(404, "游戏不存在", null);
        JSONObject advert = StubServer.out(g);
        advert.put("id", g.getString("advert_id"));
        return dy(200, "success", JSONObject.of("advert", advert, "rules", g.get("_rules")));
    }
}
