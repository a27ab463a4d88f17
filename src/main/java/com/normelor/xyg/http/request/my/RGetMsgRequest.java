/*
 * Builds a paged request to user/msg/list; pageIndex and pageSize are added in that order as
 * decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMsgRequest extends AnRequestBase {

    public RGetMsgRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/msg/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
