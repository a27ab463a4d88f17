/*
 * Builds a paged request to user/recom/rank, adding pageIndex and pageSize to mRequestParams as
 * decimal text.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetInviteBangRequest extends AnRequestBase {

    public RGetInviteBangRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/rank", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
