/*
 * Builds a paged request to user/recom/totalReward; pageIndex and pageSize go into mRequestParams
 * as decimal text, in that order.
 */
package com.normelor.xyg.http.request.disciple;

import com.normelor.xyg.http.request.AnRequestBase;

public class TotalRewardRequest extends AnRequestBase {

    public TotalRewardRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/totalReward", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
