/*
 * Sends the adId, stepId and a long timeDiff to aid/cpa/reportTime, all as decimal strings; the
 * string keeps timeDiff's full long value.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCpaDetailTimeRequest extends AnRequestBase {

    public RGetTaskCpaDetailTimeRequest(int adId, long timeDiff, int stepId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpa/reportTime", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("timeDiff", timeDiff + "");
        mRequestParams.add("stepId", stepId + "");
    }

}
