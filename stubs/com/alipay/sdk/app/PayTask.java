// Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK). No payment is made: payV2 answers
// unpaid (resultStatus "6001", the user left the payment) unless a test's own call to
// setResultStatus chose another status, such as "9000" for paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID = "6001";
    private static volatile String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests: the status the following payments answer; null goes back to unpaid. */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    /** Blocks like the SDK does; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "支付未完成");
        return result;
    }
}
