// Part of the plain stand-in for the app's backend: the signed-in user's own profile, and WeChat sign-in.
// WeChat's side is stood in for by the collection wechat_accounts (openid, unionid, nickname, headimgurl):
// an account's one-time _code becomes an access token, which WeChat's userinfo API and the backend's
// login/bind calls accept. A user is bound to WeChat through its wechat_unionid.
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class AccountOps {
    private AccountOps() {
    }

    static void register(StubServer s) {
        // A user's avatar as an image (USER_AVATAR): the stored face file, uploaded or seeded.
        s.rawOps.put("face", c -> {
            JSONObject u = s.find("users", "uid", c.p("uid"));
            String path = u == null ? null : "oss/" + u.getString("face");
            return path != null && s.files.containsKey(path) ? s.file(path, null)
                    : new MockResponse().setResponseCode(404);
        });
        // The mine page's totals (USER_CENTER), worked out from the user's own records.
        s.ops.put("center", c -> {
            JSONObject u = c.user(), o = new JSONObject();
            o.put("all_num", u.getBigDecimal("balance").add(u.getBigDecimal("income")).toPlainString());
            int apps = 0;
            for (Object a : s.table("apps")) if (u.getString("uid").equals(((JSONObject) a).getString("uid"))) apps++;
            o.put("app_count", String.valueOf(apps));
            o.put("sign_num", u.getString("credit"));
            BigDecimal got = BigDecimal.ZERO;      // 累计收益: the bonus shares the user has drawn
            for (Object l : s.table("sign_logs"))
                if (u.getString("uid").equals(((JSONObject) l).getString("uid")) && "bonus".equals(((JSONObject) l).getString("kind")))
                    got = got.add(((JSONObject) l).getBigDecimal("value"));
            o.put("bonus_price", got.setScale(2).toPlainString());
            o.put("my_bonus_num", u.getString("credit"));
            o.put("master_uid", u.getString("p_id"));
            o.put("share_fund_way", "0");
            return StubServer.ok(o);
        });
        // Sets the route's "fields" from the params of the same name, or type/value naming one of them.
        s.ops.put("editSelf", c -> {
            JSONArray fields = c.route().getJSONArray("fields");
            if (c.route().getBooleanValue("realName") && c.user().getString("identity_card").isEmpty())
                return StubServer.fail(12003, "请先进行实名认证！");
            JSONObject set = new JSONObject();
            for (Object f : fields) if (!c.p(f.toString()).isEmpty()) set.put(f.toString(), c.p(f.toString()));
            if (fields.contains(c.p("type")) && !c.p("value").isEmpty()) set.put(c.p("type"), c.p("value"));
            if (set.isEmpty()) return StubServer.fail(10008, "内容不能为空");
            c.user().putAll(set);
            return StubServer.ok(null, "修改成功");
        });
        s.ops.put("wechatToken", c -> {
            JSONObject a = s.find("wechat_accounts", "_code", c.p("code"));
            if (a == null) return StubServer.fail(10008, "授权码无效");
            a.remove("_code");
            a.put("_token", UUID.randomUUID().toString().replace("-", ""));
            JSONObject o = new JSONObject();
            o.put("access_token", a.getString("_token"));
            o.put("openid", a.getString("openid"));
            JSONObject bound = s.find("users", "wechat_unionid", a.getString("unionid"));
            o.put("phone", bound == null ? "" : bound.getString("phone"));
            return StubServer.ok(o);
        });
        s.ops.put("wechatUser", c -> {      // WeChat's own API answers without the backend's envelope
            JSONObject a = account(s, c);
            if (a != null) return StubServer.out(a);
            JSONObject e = new JSONObject();
            e.put("errcode", 40001);
            e.put("errmsg", "invalid credential");
            return e;
        });
        s.ops.put("wechatLogin", c -> {
            JSONObject a = account(s, c);
            if (a == null) return StubServer.fail(10008, "微信授权已失效");
            JSONObject u = s.find("users", "wechat_unionid", a.getString("unionid"));
            return u == null ? StubServer.fail(12001, "此微信尚未绑定账号") : StubServer.ok(s.session(u));
        });
        s.ops.put("wechatBind", c -> {
            JSONObject a = account(s, c);
            if (a == null) return StubServer.fail(10008, "微信授权已失效");
            JSONObject other = s.find("users", "wechat_unionid", a.getString("unionid"));
            if (other != null && other != c.user()) return StubServer.fail(10008, "该微信已绑定其他账号");
            c.user().put("wechat_unionid", a.getString("unionid"));
            c.user().put("nickname", a.getString("nickname"));
            c.user().put("face", a.getString("headimgurl"));
            return StubServer.ok(null, "绑定成功");
        });
    }

    /** The WeChat account the access_token and openid params name, or null. */
    static JSONObject account(StubServer s, StubServer.Ctx c) {
        JSONObject a = s.find("wechat_accounts", "_token", c.p("access_token"));
        return a != null && a.getString("openid").equals(c.p("openid")) ? a : null;
    }
}
