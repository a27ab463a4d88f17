/*
 * Builds a request to aid/step/time carrying stepId and then adId, each as decimal text.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskTimeRequest extends AnRequestBase {

    public RGetTaskTimeRequest(int stepId, int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/step/time", "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("adId", adId + "");
    }

}
