/*
 * Builds the request for the user/userWatchVideoAndAlipayCash endpoint and logs its action and
 * full URL with parameters when it is created.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 * <p>
 * 功能描述：看视频领支付宝现金
 */
public class PayWatchFinishDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public PayWatchFinishDataRequest() {
        super(TYPE_NORMAL, 0, "user/userWatchVideoAndAlipayCash", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
