/*
 * Builds a paged request to aid/cpa/finishList; pageIndex and pageSize are added as decimal text,
 * page index first.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCpaFinishRequest extends AnRequestBase {

    public RGetTaskCpaFinishRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpa/finishList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
