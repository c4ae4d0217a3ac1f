// Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served to
// this build. Written from the app's call sites only: the SDK is never ready, no ad ever loads,
// and every load reports failure through its error callback, posted to the main thread.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
