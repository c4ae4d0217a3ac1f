// Plain stand-in for the Alipay SDK (com.alipay.sdk), which is not served to this build. Written
// from the app's call sites only: no payment can be made, so payV2 always answers unpaid with
// resultStatus "6001" (cancelled), and nothing lets the app turn that into a paid result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once with keys resultStatus, memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成：支付宝不可用");
        result.put("result", "");
        return result;
    }
}
