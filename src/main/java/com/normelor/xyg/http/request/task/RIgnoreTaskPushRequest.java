package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

/**
 * Asks that a task be left out of the recommendation dialog (ignore true) or offered again.
 */
public class RIgnoreTaskPushRequest extends AnRequestBase {

    public RIgnoreTaskPushRequest(int adId, boolean ignore) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/push/ignore", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("ignore", ignore ? "1" : "0");
    }
}
