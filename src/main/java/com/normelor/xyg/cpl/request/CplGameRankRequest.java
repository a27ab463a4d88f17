/*
 * Builds a request to the dfw/reward/rankingAndTop3Img action with period sent as a decimal
 * string, then logs the URL and query at error level.
 */
package com.normelor.xyg.cpl.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class CplGameRankRequest extends AnRequestBase {
    public CplGameRankRequest(int period) {
        super(TYPE_NORMAL, 0, "dfw/reward/rankingAndTop3Img", "");
        mRequestParams.add("period", period+"");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
