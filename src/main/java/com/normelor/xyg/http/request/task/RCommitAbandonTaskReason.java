/*
 * Builds a request to aid/abandonReason/commit carrying one reasonId as decimal text; it names no
 * ad or task, only the reason.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RCommitAbandonTaskReason extends AnRequestBase {

    public RCommitAbandonTaskReason(int reasonId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/abandonReason/commit", "");
        mRequestParams.add("reasonId", reasonId + "");
    }

}
