/*
 * Builds a paged request to user/recom/inviter/list; pageIndex and pageSize are added as decimal
 * text, so 2 becomes "2".
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMyInviteInviterRequest extends AnRequestBase {

    public RGetMyInviteInviterRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/inviter/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
