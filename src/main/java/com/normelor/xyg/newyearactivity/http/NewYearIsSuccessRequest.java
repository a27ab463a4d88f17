/*
 * Builds the grab request with no extra parameters, and logs its full URL and query string through
 * LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 抢新年红包
 */
public class NewYearIsSuccessRequest extends AnRequestBase {


    public NewYearIsSuccessRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/grabNewYearRedEnvelope", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
