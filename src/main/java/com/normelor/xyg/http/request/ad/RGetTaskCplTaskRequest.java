/*
 * Request to aid/cpl/rewardSteps for a single adId, added as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCplTaskRequest extends AnRequestBase {

    public RGetTaskCplTaskRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/rewardSteps", "");
        mRequestParams.add("adId", adId + "");
    }

}
