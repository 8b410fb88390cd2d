package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (billing; no registry serves the SDK and no payment can be made
 * here): every payment answers unpaid.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Ignores its arguments and returns at once, unlike Alipay's payV2, which runs the order's
     * payment and blocks until it ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "no Alipay here: not paid");
        return result;
    }
}
