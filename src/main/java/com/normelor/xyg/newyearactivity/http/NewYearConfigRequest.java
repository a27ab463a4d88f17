/*
 * Builds a normal request to the current-session config endpoint with no parameters, and logs the
 * full URL through LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 获取当前场次配置
 */
public class NewYearConfigRequest extends AnRequestBase {


    public NewYearConfigRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/getCurrentSessionConfig", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
