/*
 * Builds the send request, adding accountType and redEnvelopeType as decimal strings before
 * logging. For example, type 1 and receiveType 2 send accountType=1 and redEnvelopeType=2.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 发放红包
 */
public class NewYearSuccessRequest extends AnRequestBase {


    public NewYearSuccessRequest(int type, int receiveType) {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/sendRedEnvelope", "");
        mRequestParams.add("accountType", type + "");
        mRequestParams.add("redEnvelopeType", receiveType + "");

        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
