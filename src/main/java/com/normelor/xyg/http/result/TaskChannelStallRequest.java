/*
 * Builds a request to aid/isRepeatChannel carrying one adId, added to mRequestParams as decimal
 * text.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.http.request.AnRequestBase;

public class TaskChannelStallRequest extends AnRequestBase {

    public TaskChannelStallRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/isRepeatChannel", "");
        mRequestParams.add("adId", adId + "");
    }

}
