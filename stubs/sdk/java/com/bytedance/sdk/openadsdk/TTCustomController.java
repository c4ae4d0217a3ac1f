// Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served to
// this build. Written from the app's call sites only: the SDK is never ready, no ad ever loads,
// and every load reports failure through its error callback, posted to the main thread.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Privacy switches an app may override. The stand-in collects nothing either way.
 */
public abstract class TTCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    /**
     * Null means no extra privacy settings.
     */
    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
