/*
 * Builds a request to aid/abandonReason/list carrying one type value as decimal text.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAbandonTaskReason extends AnRequestBase {

    public RGetAbandonTaskReason(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/abandonReason/list", "");
        mRequestParams.add("type", type + "");
    }

}
