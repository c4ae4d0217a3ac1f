// Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served to
// this build. Written from the app's call sites only: the SDK is never ready, no ad ever loads,
// and every load reports failure through its error callback, posted to the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Only keeps the config; there is no ad service behind it.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Always answers through fail, posted to the main thread.
     */
    public static void start(Callback callback) {
        if (callback == null)
            return;
        String msg = config == null ? "init was not called" : "no ad service (stand-in SDK)";
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(TTAdManager.ERROR_NO_SERVICE, msg));
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
