/*
 * Wraps one shared OkHttp client for the app: a NetRequest built from the singleton collects a
 * URL, method and parameters, sends the call asynchronously, and hands the outcome to an
 * onDisposeListener on the main thread through mHandler. Tokens live both in the singleton and in
 * the app's SharedPreferences. A request copies the app token when it is created, while chat() and
 * admin() swap in the chat or admin token just before sending. Downloads resume from the length of
 * an existing file with a Range header and are stopped by the shared pause flag. init(context,
 * token) must run before the first getInstance() or newRequest(), since whichever call creates the
 * instance fixes its cache and starting token.
 */
package com.telsalia.base.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telsalia.base.MyApp;
import com.telsalia.base.tools.JsonTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtils {
    /**
     * Listener callbacks are posted onto the main looper through this handler, because OkHttp runs
     * Callback methods on its own worker threads.
     */
    private final Handler mHandler;
    private final OkHttpClient mClient;
    /**
     * volatile lets the double-checked locking in init() and getInstance() publish a fully built
     * instance to other threads.
     */
    private static volatile NetUtils instance;
    /**
     * Only appToken is set at construction; chatToken and adminToken start null and are filled
     * lazily from preferences by their getters.
     */
    private String appToken, chatToken, adminToken;

    /**
     * Starts true; down() clears it, and pause() or a failed download sets it. One flag on the
     * singleton, so pause() stops every running download.
     */
    private volatile boolean pause = true;

    private NetUtils(Context context, String token) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.appToken = token;
        //初始化 OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES));
        // The 50 * 1024 * 1024 = 52,428,800-byte response cache is added only when a context is
        // given; getInstance() passes null, so an instance created there has no cache.
        if (context != null) builder.cache(new Cache(context.getCacheDir(), 50 * 1024 * 1024));
        // The pool keeps up to 5 idle connections for up to 5 minutes each; the connect timeout is
        // 10 seconds and other timeouts keep OkHttp's defaults.
        mClient = builder.build();
    }

    /**
     * Does nothing once an instance exists, so if getInstance() or newRequest() ran first, both
     * the context and the token passed here are ignored.
     */
    public static void init(Context context, String token) {
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils(context, token);
                }
            }
        }
    }

    /**
     * Falls back to an instance with no cache and a null app token when init() has not run yet.
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils(null, null);
                }
            }
        }
        return instance;
    }

    /**
     * A null type means "app_token"; "chat_token" and "admin_token" select their own fields, and
     * any other type also sets appToken while still being saved under that type as the preference
     * key. A null token is stored as an empty string, which the getters turn back into null.
     * Preferences are skipped when MyApp returns no SharedPreferences.
     */
    public void setToken(String token, String type) {
        if (type == null) type = "app_token";
        if (type.equals("chat_token")) {
            this.chatToken = token;
        } else if (type.equals("admin_token")) {
            this.adminToken = token;
        } else {
            this.appToken = token;
        }
        SharedPreferences shared = MyApp.getInstance().getShared();
        if (shared != null) {
            SharedPreferences.Editor editor = shared.edit();
            if (token != null) {
                editor.putString(type, token);
                editor.apply();
            } else {
                editor.putString(type, "");
            }
            editor.apply();
        }
    }

    /**
     * Reads preferences only while the field is null; an empty token gives null.
     */
    public String getChatToken() {
        if (chatToken == null) {
            SharedPreferences shared = MyApp.getInstance().getShared();
            if (shared != null) this.chatToken = shared.getString("chat_token", "");
            if (this.chatToken == null || this.chatToken.isEmpty()) return null;
        }
        return chatToken.isEmpty() ? null : chatToken;
    }

    /**
     * Same lazy load as getChatToken() under "admin_token": once the field holds a value, even an
     * empty one, preferences are not read again until setToken changes it.
     */
    public String getAdminToken() {
        if (adminToken == null) {
            SharedPreferences shared = MyApp.getInstance().getShared();
            if (shared != null) this.adminToken = shared.getString("admin_token", "");
            if (this.adminToken == null || this.adminToken.isEmpty()) return null;
        }
        return adminToken.isEmpty() ? null : adminToken;
    }

    /**
     * Creating the inner class binds the request to the singleton, so its token starts as the
     * singleton's appToken at this moment.
     */
    public static NetRequest newRequest() {
        return NetUtils.getInstance().new NetRequest();
    }

    public interface onBeforeListener {
        void onBefore();
    }

    public interface onProgressListener {
        void onProgress(int progress);
    }

    public interface onDisposeListener {
        void onSuccess(String body);

        void onFailure(int code);
    }

    public class NetRequest {
        private String url;
        private String method = "post";
        private Map<String, String> params = new HashMap<>();
        /**
         * Copied once when the request is built, so a later setToken does not reach an existing
         * request; chat() and admin() overwrite it.
         */
        private String token = appToken;
        private onProgressListener progressListener;

        private NetRequest() {
        }

        /**
         * execute() compares the method case-insensitively with "post"; any other value, not only
         * "get", sends a GET.
         */
        public NetRequest setMethod(String method) {
            this.method = method;
            return this;
        }

        public NetRequest url(String url) {
            Log.d("debugUrl", url);
            this.url = url;
            return this;
        }

        /**
         * Keeps the caller's map itself rather than a copy, so later put() calls write into that
         * map; null keeps the current map.
         */
        public NetRequest params(Map<String, String> params) {
            if (params != null) this.params = params;
            return this;
        }

        /**
         * Null or empty values are dropped, and a repeated key overwrites the earlier value.
         */
        public NetRequest put(String key, String val) {
            if (val != null && !val.isEmpty()) {
                this.params.put(key, val);
            }
            return this;
        }

        /**
         * Runs the listener immediately on the calling thread, at its place in the chain, not when
         * the request is actually sent.
         */
        public NetRequest before(onBeforeListener listener) {
            if (listener != null) listener.onBefore();
            return this;
        }

        public NetRequest progress(onProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void execute(onDisposeListener listener) {
            //构建请求
            Request.Builder builder = new Request.Builder();
            // Empty values are filtered again because params() can bring in a map that put() never
            // checked; every entry is still logged.
            if ("post".equalsIgnoreCase(this.method)) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        body.add(entry.getKey(), entry.getValue());
                    }
                    Log.d("debugParams", entry.getKey() + "=" + entry.getValue());
                }
                // Only this POST branch sets the Authorization header; the GET branch builds its
                // request without it.
                builder.addHeader("Authorization", "Bearer " + token);
                builder.url(this.url);
                builder.post(body.build());
            } else {
                // An unparsable URL returns here without calling the listener, so the caller gets
                // neither success nor failure.
                HttpUrl httpUrl = HttpUrl.parse(this.url);
                if (httpUrl == null) {
                    Log.d("debugError", "无效的URL");
                    return;
                }
                // addQueryParameter keeps any query already in the URL and appends encoded pairs,
                // e.g. a URL ending in ?a=1 plus key b with value "x y" ends in ?a=1&b=x%20y.
                HttpUrl.Builder url = httpUrl.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        url.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                Log.d("debugParams", "url=" + url.build());
                builder.url(url.build()).get();
            }
            // NET reports a network failure, before any response.
            mClient.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(response, listener);
                }
            });
        }

        public void chat(onDisposeListener listener) {
            // Uses getChatToken(), so a token held only in preferences is loaded here.
            this.token = getChatToken();
            execute(listener);
        }

        public void admin(onDisposeListener listener) {
            this.token = getAdminToken();
            execute(listener);
        }

        /**
         * Sends the caller's body as a POST with this request's current token; params and method
         * are not used.
         */
        public void form(RequestBody body, onDisposeListener listener) {
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + this.token)
                    .url(this.url)
                    .post(body)
                    .build();
            mClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    handleResponse(response, listener);
                }
            });
        }

        /**
         * Resumes into savePath/fileName: the existing file length becomes the Range start, e.g. a
         * 1000-byte file sends "bytes=1000-". Clearing pause here means a pause() made before this
         * call has no effect on it.
         */
        public void down(String savePath, String fileName, onDisposeListener listener) {
            pause = false;
            final String path = savePath;
            final File file = new File(savePath, fileName);
            long currentLength = 0;
            if (file.exists()) {
                //获取当前已下载的长度
                currentLength = file.length();
            }
            //构建请求
            Request.Builder builder = new Request.Builder();
            builder.url(this.url);
            builder.get();
            if (currentLength > 0) {
                builder.header("Range", "bytes=" + currentLength + "-");
            }
            final String uniqueId = url.hashCode() + "_" + fileName;
            //现在开始下载
            final long finalCurrentLength = currentLength;
            mClient.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    pause = true;
                    notifyFailure(listener, NetError.NET);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful() || response.body() == null) {
                        if (response.body() != null) response.body().close();
                        pause = true;
                        notifyFailure(listener, response.code());
                        return;
                    }
                    // Only a 206 reply continues from the existing length; a 200 means the whole
                    // file is coming, so start is 0 and setLength(0) truncates the old bytes
                    // before writing from the beginning.
                    final long start = response.code() == 206 ? finalCurrentLength : 0;
                    try (InputStream inputStream = response.body().byteStream();
                         RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.setLength(start);
                        raf.seek(start); // 从上次的位置继续写入
                        byte[] buffer = new byte[4096];
                        int len;
                        // contentLength() is -1 when the size is unknown; then no progress is
                        // posted, though the file is still written.
                        long length = response.body().contentLength();
                        long total = start + length;
                        long sum = start;
                        // pause is checked before every read, so pause() stops the loop after at
                        // most the chunk being written.
                        while (!pause && (len = inputStream.read(buffer)) != -1) {
                            raf.write(buffer, 0, len);
                            sum += len;
                            // 更新进度
                            int progress = (int) (sum * 1.0f / total * 100);
                            // Example: start 1000, length 9000, total 10000; after the first
                            // 4096-byte read sum is 5096 and progress is (int) 50.96 = 50.
                            if (length > 0) notifyProgress(progressListener, progress);
                        }
                        // A paused loop ends with no callback, leaving the partial file for a
                        // later down() to resume; on success the listener receives savePath, the
                        // directory, not the file's path.
                        if (!pause) {
                            notifySuccess(listener, path);
                        }
                    } catch (Exception e) {
                        // DOWN means reading or writing the file failed.
                        pause = true;
                        notifyFailure(listener, NetError.DOWN);
                    }
                }
            });
        }
    }

    /**
     * Failure codes: NetError.NET network, JSON reading the body, DOWN download I/O, otherwise the
     * HTTP status.
     */
    public void handleResponse(Response response, onDisposeListener listener) throws IOException {
        // string() reads the whole body and closes it. Any exception, from reading the body or
        // from JsonTool.format, becomes NetError.JSON, so a 2xx reply whose logging throws is
        // reported as a failure.
        try {
            String body = "";
            if (response.body() != null) body = response.body().string();
            if (response.isSuccessful()) {
                Log.d("debugJson", JsonTool.format(body));
                notifySuccess(listener, body);
            } else {
                Log.d("debugError", "error code = " + response.code() + ", error message = " + JsonTool.format(body));
                notifyFailure(listener, response.code());
            }
        } catch (Exception e) {
            notifyFailure(listener, NetError.JSON);
        }
    }

    /**
     * The listener must not be null: unlike notifyProgress, these two post it without a check, and
     * the call runs later on the main thread.
     */
    private void notifySuccess(onDisposeListener listener, String body) {
        mHandler.post(() -> listener.onSuccess(body));
    }

    private void notifyFailure(onDisposeListener listener, int code) {
        mHandler.post(() -> listener.onFailure(code));
    }

    private void notifyProgress(onProgressListener listener, int progress) {
        if (listener != null) mHandler.post(() -> listener.onProgress(progress));
    }

    public boolean isPause() {
        return pause;
    }

    /**
     * Stops every running download at its next read; bytes already written stay in the file.
     */
    public void pause() {
        this.pause = true;
    }


    /**
     * 使用系统默认的证书校验
     */
    public class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // The empty array offers no issuer list, for instance when a server asks for a client
            // certificate; it does not change the delegated checks.
            return new X509Certificate[0];
        }

        /**
         * Builds a fresh factory on every call; init with a null KeyStore selects the system
         * default store. Setup errors are rethrown as CertificateException, so the handshake
         * fails.
         */
        private X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }
    }

    /**
     * 获取这个SSLSocketFactory
     */
    private SSLSocketFactory getSSLSocketFactory() {
        // Returns null if the TLS context cannot be set up; the error is only logged, so a caller
        // must check for null before using the result.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            Log.d("debugError", "getSSLSocketFactory: " + e.getMessage());
        }
        return ssfFactory;
    }
}
