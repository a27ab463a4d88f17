// Stand-in for payment.alipay.model.result.PayTaskResult, the helper that reads the map Alipay's
// PayTask.payV2 returns (resultStatus, result, memo).
package payment.alipay.model.result;

import java.util.Map;

public class PayTaskResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayTaskResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
