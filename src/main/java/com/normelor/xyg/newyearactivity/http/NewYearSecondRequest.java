/*
 * Builds a parameterless request to the second-stage red envelope endpoint, and logs the URL and
 * parameters through LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class NewYearSecondRequest extends AnRequestBase {


    public NewYearSecondRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/getNewYearRedEnvelopeSecond", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
