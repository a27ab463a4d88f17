/*
 * Builds a parameterless request for the user's red envelope status, and logs the URL with
 * parameters through LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 获取用户红包状态
 */
public class NewYearNumberRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public NewYearNumberRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/getUserRedEnvelopeStatus", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
