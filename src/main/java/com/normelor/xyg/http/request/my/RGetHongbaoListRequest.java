/*
 * Builds a paged request to user/hongbao/list; pageIndex and pageSize become decimal text before
 * they are added to mRequestParams.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetHongbaoListRequest extends AnRequestBase {

    public RGetHongbaoListRequest(int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/hongbao/list", "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
