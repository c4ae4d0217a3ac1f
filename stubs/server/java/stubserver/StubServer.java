// A plain stand-in for the app's backend, which can't be had. It keeps everything in memory:
// routes.json maps each path to an operation on a named collection, seed.json holds the start data,
// and what the app sends is stored and comes back on later reads.
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubServer {
    /** One request as the server saw it: form, multipart fields and query parameters merged. */
    public record Call(String method, String path, Map<String, String> params, String token) {}

    /** What a route's operation gets. user/admin are null when the token names none. */
    record Ctx(JSONObject route, Map<String, String> params, Map<String, byte[]> uploads,
               String token, JSONObject user, JSONObject admin) {
        String p(String name) { return params.getOrDefault(name, ""); }
        String coll() { return route.getString("collection"); }
    }

    static final int NO_USER = 20001, SHORT = 12005, NOT_FOUND = 10007, BAD_CODE = 10009, UNPAID = 10011;

    final MockWebServer web = new MockWebServer();
    final Map<String, Function<Ctx, JSONObject>> ops = new HashMap<>();
    /** Ops that answer with their own response (a page, a WebSocket upgrade) instead of JSON. */
    final Map<String, Function<Ctx, MockResponse>> rawOps = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), adminTokens = new HashMap<>(), sms = new HashMap<>();
    final List<Call> calls = new ArrayList<>();
    final Random random = new Random();
    JSONObject routes, keys, db;

    static StubServer shared;

    /** The one server the tests share, on the port (stubserver.port) the build points the app at. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) shared = start(Integer.getInteger("stubserver.port", 0));
        return shared;
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return s.handle(r); }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        JSONObject table = JSON.parseObject(resource("routes.json"));
        s.routes = table.getJSONObject("routes");
        s.keys = table.getJSONObject("keys");
        s.db = JSON.parseObject(resource("seed.json").replace("${base}", s.url()));
        // Each part (a job's screens) may add routes-<part>.json, seed-<part>.json and a class <Part>Ops.
        for (Object part : table.getJSONArray("parts")) {
            String more = optionalResource("routes-" + part + ".json");
            if (more != null) {
                JSONObject t = JSON.parseObject(more);
                if (t.containsKey("keys")) s.keys.putAll(t.getJSONObject("keys"));
                s.routes.putAll(t.getJSONObject("routes"));
            }
            String seed = optionalResource("seed-" + part + ".json");
            if (seed != null) {
                JSONObject d = JSON.parseObject(seed.replace("${base}", s.url()));
                for (String k : d.keySet()) {
                    Object v = d.get(k);
                    if (v instanceof JSONArray a && s.db.get(k) instanceof JSONArray old) old.addAll(a);
                    else if (v instanceof JSONObject o && s.db.get(k) instanceof JSONObject old) old.putAll(o);
                    else s.db.put(k, v);
                }
            }
        }
        JSONObject seedFiles = (JSONObject) s.db.remove("files");
        for (String path : seedFiles.keySet()) {
            String v = seedFiles.getString(path);
            s.files.put(path, v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
        }
        s.registerOps();
        for (Object part : table.getJSONArray("parts")) {
            String name = part.toString();
            try {
                Class<?> ops = Class.forName("stubserver." + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Ops");
                ops.getDeclaredMethod("register", StubServer.class).invoke(null, s);
            } catch (ClassNotFoundException e) {
                // this part needs only generic operations
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
        return s;
    }

    public String url() { return "http://127.0.0.1:" + web.getPort() + "/"; }

    public synchronized List<Call> requests() { return new ArrayList<>(calls); }

    /** Parameters of the last request to path (the part after the host), or null. */
    public synchronized Map<String, String> lastParams(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).path().equals(path)) return calls.get(i).params();
        return null;
    }

    public synchronized String lastSmsCode(String phone) { return sms.get(phone); }

    /** The live collection or config object of that name, for a test to read or change. */
    public synchronized Object data(String name) { return db.get(name); }

    public synchronized JSONObject userByPhone(String phone) { return find("users", "phone", phone); }

    /** Billing: only a test marks a recharge order paid; the user's balance then rises by its price. */
    public synchronized boolean markPaid(String orderId) {
        JSONObject order = find("balance_orders", key("balance_orders"), orderId);
        if (order == null || "1".equals(order.getString("status"))) return false;
        order.put("status", "1");
        addCoin(find("users", "uid", order.getString("uid")), "balance", order.getBigDecimal("price"), "充值");
        return true;
    }

    // ---- dispatch ----

    synchronized MockResponse handle(RecordedRequest r) {
        try {
            HttpUrl u = r.getRequestUrl();
            String path = u.encodedPath().substring(1);
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            for (String n : u.queryParameterNames()) params.put(n, u.queryParameter(n));
            int amp = path.indexOf('&');               // e.g. "member/common/getFace&uid=5"
            if (amp >= 0) { parseForm(path.substring(amp + 1), params); path = path.substring(0, amp); }
            String type = r.getHeader("Content-Type");
            byte[] body = r.getBody().readByteArray();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, MediaType.get(type).parameter("boundary"), params, uploads);
            }
            String auth = r.getHeader("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : params.get("token");
            calls.add(new Call(r.getMethod(), path, params, token));
            if ("GET".equals(r.getMethod()) && files.containsKey(path)) return file(path, r.getHeader("Range"));
            JSONObject route = routes.getJSONObject(path);
            if (route == null) return new MockResponse().setResponseCode(404).setBody("not found: " + path);
            JSONObject user = tokens.containsKey(token) ? find("users", "uid", tokens.get(token)) : null;
            JSONObject admin = adminTokens.containsKey(token) ? find("admins", key("admins"), adminTokens.get(token)) : null;
            String need = route.getString("auth") == null ? "user" : route.getString("auth");
            if ("user".equals(need) && user == null || "admin".equals(need) && admin == null) return reply(fail(NO_USER, "请先登录"));
            Ctx c = new Ctx(route, params, uploads, token, user, admin);
            Function<Ctx, MockResponse> raw = rawOps.get(route.getString("op"));
            return raw != null ? raw.apply(c) : reply(run(c));
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** Runs the route's op; a route with "pay" charges the user only when the op succeeds. */
    JSONObject run(Ctx c) {
        JSONObject pay = c.route().getJSONObject("pay");
        BigDecimal cost = BigDecimal.ONE;
        String coin = pay == null ? null : pay.getString("coin");
        if (pay != null) {
            for (String part : pay.getString("amount").split("\\*")) {     // e.g. "reward*total_number" or "5"
                String v = part.trim().matches("[0-9.]+") ? part.trim() : c.p(part.trim());
                cost = cost.multiply(Objects.requireNonNullElse(dec(v), BigDecimal.ZERO));
            }
            if (c.user().getBigDecimal(coin).compareTo(cost) < 0) return fail(SHORT, coinTitle(coin) + "不足");
        }
        JSONObject result = ops.get(c.route().getString("op")).apply(c);
        if (pay != null && result.getIntValue("code") == 200) addCoin(c.user(), coin, cost.negate(), c.route().getString("remark"));
        return result;
    }

    // ---- the generic operations ----

    void registerOps() {
        ops.put("config", c -> ok(db.get(c.coll())));
        ops.put("list", c -> {
            List<JSONObject> hits = new ArrayList<>();
            for (Object o : table(c.coll())) if (matches(c, (JSONObject) o)) hits.add((JSONObject) o);
            String k = key(c.coll());
            int dir = "asc".equals(c.route().getString("order")) ? 1 : -1;
            hits.sort((a, b) -> dir * Long.compare(num(a.getString(k)), num(b.getString(k))));
            return ok(page(c, hits, "limit", c.route().getIntValue("size", 10)));
        });
        ops.put("get", c -> {
            JSONObject rec = target(c);
            return rec == null ? fail(NOT_FOUND, "记录不存在") : ok(out(rec));
        });
        ops.put("insert", c -> {
            JSONObject rec = new JSONObject(defaults(c.coll()));
            copyParams(c, rec, null);
            if (c.user() != null) rec.put("uid", c.user().getString("uid"));
            return ok(out(add(c.coll(), rec)));
        });
        ops.put("update", c -> {
            JSONObject rec = target(c);
            if (rec == null) return fail(NOT_FOUND, "记录不存在");
            copyParams(c, rec, idParam(c));
            return ok(out(rec));
        });
        ops.put("delete", c -> {
            JSONObject rec = target(c);
            if (rec == null) return fail(NOT_FOUND, "记录不存在");
            table(c.coll()).remove(rec);
            return ok(null);
        });

        // ---- named operations ----
        ops.put("register", c -> {
            if (find("users", "phone", c.p("phone")) != null) return fail(2002, "账户已被注册！");
            if (c.p("phone").isEmpty() || c.p("password").isEmpty() || !c.p("password").equals(c.p("password_confirm")))
                return fail(2003, "账户注册失败！");
            JSONObject u = new JSONObject(defaults("users"));
            u.put("phone", c.p("phone"));
            u.put("_password", c.p("password"));
            u.put("p_id", c.p("p_id").matches("[0-9]+") ? String.valueOf(Long.parseLong(c.p("p_id"))) : "0");  // codes show zero-padded
            u.put("oaid", c.p("oaid"));
            u.put("nickname", "用户" + c.p("phone").substring(Math.max(0, c.p("phone").length() - 4)));
            return ok(session(add("users", u)));
        });
        ops.put("login", c -> {
            JSONObject u = find("users", "phone", c.p("phone"));
            if (u == null || !c.p("password").equals(u.getString("_password"))) return fail(2004, "账号或者密码错误！");
            return ok(session(u));
        });
        ops.put("adminLogin", c -> {
            JSONObject a = find("admins", "username", c.p("username"));
            if (a == null || !c.p("password").equals(a.getString("_password"))) return fail(2004, "账号或者密码错误！");
            String t = UUID.randomUUID().toString().replace("-", "");
            adminTokens.put(t, a.getString(key("admins")));
            JSONObject o = out(a);
            o.put("token", t);
            return ok(o);
        });
        ops.put("user", c -> {
            JSONObject o = out(c.user());
            o.put("token", c.token());
            return ok(o);
        });
        ops.put("account", c -> {
            JSONObject o = new JSONObject(db.getJSONObject("account"));
            JSONArray coin = new JSONArray();
            for (Object t : (JSONArray) o.remove("coins")) {
                JSONObject item = new JSONObject((JSONObject) t);
                item.put("num", c.user().getString(item.getString("mark")));
                coin.add(item);
            }
            o.put("coin", coin);
            return ok(o);
        });
        ops.put("order", c -> {     // a recharge order: billing answers unpaid until a test marks it paid
            BigDecimal price = dec(c.p("price"));
            if (price == null || price.signum() <= 0)
                return fail(10008, "充值金额错误");
            JSONObject o = new JSONObject();
            o.put("price", c.p("price"));
            o.put("pay_type", c.p("pay_type"));
            o.put("status", "0");
            o.put("uid", c.user().getString("uid"));
            add("balance_orders", o);
            JSONObject pay = new JSONObject();
            pay.put("balance_order_id", o.getString(key("balance_orders")));
            pay.put("prepayid", "stub-" + c.p("pay_type") + "-" + o.getString(key("balance_orders")));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            for (String k : new String[]{"appid", "partnerid", "sign"}) pay.put(k, "stub");
            return ok(pay);
        });
        ops.put("isPay", c -> {
            JSONObject o = find("balance_orders", key("balance_orders"), c.p("balance_order_id"));
            if (o == null || !o.getString("uid").equals(c.user().getString("uid"))) return fail(NOT_FOUND, "订单不存在");
            return "1".equals(o.getString("status")) ? ok(out(o)) : fail(UNPAID, "订单未支付");
        });
        ops.put("upload", c -> {
            if (c.uploads().isEmpty()) return fail(10008, "没有文件");
            Map.Entry<String, byte[]> f = c.uploads().entrySet().iterator().next();
            String name = f.getKey(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            JSONObject rec = new JSONObject();
            rec.put("name", name);
            rec.put("size", f.getValue().length);
            rec.put("uid", c.user().getString("uid"));
            add("attachments", rec);
            String path = "upload/" + rec.getString(key("attachments")) + ext;
            files.put("oss/" + path, f.getValue());
            rec.put("path", path);
            rec.put("url", url() + "oss/" + path);
            return ok(out(rec));
        });
        ops.put("sms", c -> {       // route "phone": "known" (must be a user's) or "free" (no other user's)
            JSONObject owner = find("users", "phone", c.p("phone"));
            if (c.p("phone").isEmpty()) return fail(10008, "手机号不能为空");
            if ("known".equals(c.route().getString("phone")) && owner == null) return fail(2007, "当前操作账号不存在！");
            if ("free".equals(c.route().getString("phone")) && owner != null && owner != c.user()) return fail(2002, "账户已被注册！");
            sms.put(c.p("phone"), String.format("%06d", random.nextInt(1000000)));
            return ok(null, "验证码已发送");
        });
        ops.put("bindPhone", c -> {
            JSONObject owner = find("users", "phone", c.p("phone"));
            if (owner != null && owner != c.user()) return fail(2002, "账户已被注册！");
            if (!codeOk(c)) return fail(BAD_CODE, "验证码错误");
            c.user().put("phone", c.p("phone"));
            c.user().put("is_phone", "1");
            return ok(null, "绑定成功");
        });
        ops.put("resetPassword", c -> {
            JSONObject u = find("users", "phone", c.p("phone"));
            if (u == null) return fail(2007, "当前操作账号不存在！");
            if (c.p("password").length() < 6 || !c.p("password").equals(c.p("password_confirm"))) return fail(10008, "密码格式错误");
            if (!codeOk(c)) return fail(BAD_CODE, "验证码错误");
            u.put("_password", c.p("password"));
            return ok(null, "修改成功");
        });
    }

    // ---- helpers ----

    /** Route options used by list: "mine", "where" {field: value}, "filters" ["param" or "param:field"], "search" {param: [fields]}. */
    boolean matches(Ctx c, JSONObject rec) {
        if (c.route().getBooleanValue("mine") && !c.user().getString("uid").equals(rec.getString("uid"))) return false;
        JSONObject where = c.route().getJSONObject("where");
        if (where != null) for (String f : where.keySet()) if (!where.getString(f).equals(rec.getString(f))) return false;
        JSONArray filters = c.route().getJSONArray("filters");
        if (filters != null) for (Object f : filters) {
            String[] pf = f.toString().split(":");
            String v = c.p(pf[0]);
            if (!v.isEmpty() && !v.equals(rec.getString(pf[pf.length - 1]))) return false;
        }
        JSONObject search = c.route().getJSONObject("search");
        if (search != null) for (String p : search.keySet()) {
            if (c.p(p).isEmpty()) continue;
            boolean hit = false;
            for (Object f : search.getJSONArray(p)) hit |= String.valueOf(rec.get(f.toString())).contains(c.p(p));
            if (!hit) return false;
        }
        return true;
    }

    /** The record named by the route's "id" param (default: the collection's key field), if the caller may see it. */
    JSONObject target(Ctx c) {
        JSONObject rec = find(c.coll(), key(c.coll()), c.p(idParam(c)));
        if (rec != null && c.route().getBooleanValue("mine") && !c.user().getString("uid").equals(rec.getString("uid"))) return null;
        return rec;
    }

    String idParam(Ctx c) {
        return c.route().getString("id") != null ? c.route().getString("id") : key(c.coll());
    }

    /** Stores the request's params (less page/limit/token/sign, the id and "omit") and then the route's "set" constants. */
    void copyParams(Ctx c, JSONObject rec, String skip) {
        JSONArray omit = c.route().getJSONArray("omit");
        for (Map.Entry<String, String> e : c.params().entrySet()) {
            String k = e.getKey();
            if (k.equals(skip) || k.startsWith("_") || List.of("page", "limit", "token", "sign", "uid").contains(k)
                    || omit != null && omit.contains(k)) continue;
            rec.put(k, e.getValue());
        }
        JSONObject set = c.route().getJSONObject("set");
        if (set != null) rec.putAll(set);
    }

    /** Appends rec to the collection with a new id and create_time. */
    JSONObject add(String coll, JSONObject rec) {
        String k = key(coll);
        long max = coll.equals("users") ? 10000 : 0;
        for (Object o : table(coll)) max = Math.max(max, num(((JSONObject) o).getString(k)));
        rec.put(k, String.valueOf(max + 1));
        rec.put("create_time", now());
        table(coll).add(rec);
        return rec;
    }

    void addCoin(JSONObject user, String coin, BigDecimal change, String remark) {
        BigDecimal now = user.getBigDecimal(coin).add(change).setScale(2, RoundingMode.HALF_UP);
        user.put(coin, now.toPlainString());
        JSONObject log = new JSONObject();
        log.put("uid", user.getString("uid"));
        log.put("mark", coin);
        log.put("title", coinTitle(coin));
        log.put("num", (change.signum() > 0 ? "+" : "") + change.setScale(2, RoundingMode.HALF_UP).toPlainString());
        log.put("balance", now.toPlainString());
        log.put("remark", remark);
        add("account_logs", log);
    }

    String coinTitle(String mark) { return coin(mark, "title", mark); }

    String coinUnit(String mark) { return coin(mark, "unit", ""); }

    /** A field of the account coin of that mark, or none when no coin has it. */
    private String coin(String mark, String field, String none) {
        for (Object t : db.getJSONObject("account").getJSONArray("coins"))
            if (mark.equals(((JSONObject) t).getString("mark"))) return ((JSONObject) t).getString(field);
        return none;
    }

    boolean codeOk(Ctx c) {
        boolean ok = !c.p("code").isEmpty() && c.p("code").equals(sms.get(c.p("phone")));
        if (ok) sms.remove(c.p("phone"));
        return ok;
    }

    JSONObject session(JSONObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.getString("uid"));
        JSONObject o = out(user);
        o.put("token", t);
        return o;
    }

    JSONArray table(String coll) {
        if (!(db.get(coll) instanceof JSONArray)) db.put(coll, new JSONArray());
        return db.getJSONArray(coll);
    }

    JSONObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (Object o : table(coll)) if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        return null;
    }

    Map<String, Object> defaults(String coll) {
        JSONObject d = db.getJSONObject("defaults").getJSONObject(coll);
        return d == null ? new JSONObject() : d;
    }

    String key(String coll) { return keys.getString(coll) != null ? keys.getString(coll) : "id"; }

    /** The page that the request's page and its size param (default size; null: fixed) name, as copies the app may see. */
    static JSONArray page(Ctx c, List<JSONObject> rows, String sizeParam, int size) {
        return page(rows, Math.max(1, (int) num(c.p("page"))), count(c, sizeParam, size));
    }

    /** The request's count param (a size or limit), or none when it is missing or not a number. */
    static int count(Ctx c, String param, int none) {
        return param != null && c.p(param).matches("[0-9]+") ? Integer.parseInt(c.p(param)) : none;
    }

    /** Page number page (from 1) of size rows, as copies the app may see. */
    static JSONArray page(List<JSONObject> rows, int page, int size) {
        JSONArray copies = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) copies.add(out(rows.get(i)));
        return copies;
    }

    /** A copy without the fields kept only by the server (names starting with "_"). */
    static JSONObject out(JSONObject rec) {
        JSONObject o = new JSONObject();
        for (Map.Entry<String, Object> e : rec.entrySet()) if (!e.getKey().startsWith("_")) o.put(e.getKey(), e.getValue());
        return o;
    }

    static long num(String s) {
        try { return Long.parseLong(s); } catch (Exception e) { return 0; }
    }

    /** A plain decimal number, or null. */
    static BigDecimal dec(String v) {
        return v != null && v.matches("[0-9]+(\\.[0-9]+)?") ? new BigDecimal(v) : null;
    }

    /** The app's sign rule: md5 of the non-empty params but sign, sorted by key as k=v&..., then key=KEY. */
    static boolean signed(Map<String, String> params, String key) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null || e.getValue().isEmpty()) continue;
            b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return md5(b.append("key=").append(key).toString()).equals(params.get("sign"));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JSONObject ok(Object data) { return ok(data, "success"); }

    static JSONObject ok(Object data, String msg) {
        JSONObject o = fail(200, msg);
        o.put("data", data);
        return o;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    static MockResponse reply(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toJSONString());
    }

    /** Serves a seeded or uploaded file; "Range: bytes=N-" gets the rest (206) or 416 past the end. */
    MockResponse file(String path, String range) {
        byte[] bytes = files.get(path);
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        if (from >= bytes.length && from > 0) return new MockResponse().setResponseCode(416);
        String ext = path.substring(path.lastIndexOf('.') + 1);
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "html", "text/html; charset=utf-8",
                "apk", "application/vnd.android.package-archive").getOrDefault(ext, "application/octet-stream");
        return new MockResponse().setResponseCode(from > 0 ? 206 : 200).setHeader("Content-Type", type)
                .setBody(new Buffer().write(bytes, from, bytes.length - from));
    }

    static void parseForm(String body, Map<String, String> into) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> uploads) throws IOException {
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disp = String.valueOf(part.headers().get("Content-Disposition"));
                Matcher name = NAME.matcher(disp), file = FILE.matcher(disp);
                byte[] data = part.body().readByteArray();
                if (file.find()) uploads.put(file.group(1), data);
                else if (name.find()) params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    static String optionalResource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IOException(name + " is not on the class path (stubs/server/data)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
