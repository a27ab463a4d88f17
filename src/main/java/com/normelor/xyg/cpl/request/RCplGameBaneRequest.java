/*
 * Builds a paged request to dfw/reward/ranking. period, pageIndex and pageSize are sent as decimal
 * strings; for example, 3, 2 and 20 become "3", "2" and "20". The full URL with its query is
 * logged.
 */
package com.normelor.xyg.cpl.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class RCplGameBaneRequest extends AnRequestBase {
    public RCplGameBaneRequest(int period,int pageIndex,int pageSize) {
        super(TYPE_NORMAL, 0, "dfw/reward/ranking", "");
        mRequestParams.add("period", period+"");
        mRequestParams.add("pageIndex", pageIndex+"");
        mRequestParams.add("pageSize", pageSize+"");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
