/*
 * Builds a paged request to user/recom/income/list, adding pageIndex and pageSize as decimal text,
 * so page 1 of size 20 sends "1" and "20".
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMyInviteIncomeRequest extends AnRequestBase {

    public RGetMyInviteIncomeRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/income/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
