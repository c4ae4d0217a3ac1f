package com.telsalia;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.view.SwipeRefreshView;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** What the tests share: the backend stand-in, a signed-in user, and waiting for the app's answers. */
public final class Backend {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    private Backend() {
    }

    /** The stand-in the build points the app at (stubserver.port). */
    public static StubServer server() {
        try {
            return StubServer.shared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's route table, so a test can take a route away or swap it for a while. */
    public static JSONObject routes() throws ReflectiveOperationException {
        Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        return (JSONObject) field.get(server());
    }

    /** Runs the step while the stand-in answers url with code 200 and no data. */
    public static void answeringWithoutData(String url, Runnable step) throws ReflectiveOperationException {
        JSONObject routes = routes();
        String path = url.substring(server().url().length());
        Object route = routes.put(path, JSON.parseObject("{\"op\": \"config\", \"collection\": \"none\"}"));
        try {
            step.run();
        } finally {
            routes.put(path, route);
        }
    }

    /** What a pull past the list's end starts: the next page number, then the screen's load-more. */
    public static void loadMore(SwipeRefreshView refresh) throws ReflectiveOperationException {
        Field field = SwipeRefreshView.class.getDeclaredField("loadListener");
        field.setAccessible(true);
        refresh.setPage(Integer.parseInt(refresh.getPage()) + 1);
        ((SwipeRefreshView.OnLoadListener) field.get(refresh)).onLoadMore();
    }

    /** Runs the main looper until the condition holds: network answers arrive on OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending answers arrive for a while, for a test that expects nothing to change. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Registers the phone with the stand-in (if new) and signs in as the app does after its login screen. */
    public static UserInfoData.DataBean signIn(String phone) {
        server();
        post(NetApi.USER_REGISTER, "phone", phone, "password", "123456", "password_confirm", "123456");
        UserInfoData result = JSON.parseObject(post(NetApi.USER_LOGIN_PHONE, "phone", phone, "password", "123456"),
                UserInfoData.class);
        MyApp.getInstance().setUserData(result.getData());
        return result.getData();
    }

    /** A form POST straight to the stand-in, for a test's own set-up. */
    public static String post(String url, String... keyValues) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add(keyValues[i], keyValues[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        UserInfoData.DataBean user = MyApp.getInstance() == null ? null : MyApp.getInstance().getUserData();
        if (user != null && user.getToken() != null) {
            request.header("Authorization", "Bearer " + user.getToken());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
