/*
 * Builds a request to user/hongbao/openAll carrying one type value as decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetHongbaoAllRequest extends AnRequestBase {

    public RGetHongbaoAllRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/hongbao/openAll", "");
        mRequestParams.add("type", type + "");
    }

}
