/*
 * Builds a parameterless request for the user's red envelope list, and logs the resulting URL with
 * its query string through LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 历史记录
 */
public class NewYearHistoryRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public NewYearHistoryRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/getUserRedEnvelopeList", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
