// Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served to
// this build. Written from the app's call sites only: the SDK is never ready, no ad ever loads,
// and every load reports failure through its error callback, posted to the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    static final int ERROR_NO_SERVICE = -1;
    private static final String NO_AD = "no ad available (stand-in SDK)";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    /**
     * Nothing to ask for: the stand-in reads no phone state or location.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    private static class NoAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            if (listener != null)
                handler.post(() -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_SERVICE, NO_AD)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            if (listener != null)
                handler.post(() -> listener.onError(ERROR_NO_SERVICE, NO_AD));
        }
    }
}
