/*
 * Builds a request to user/hongbao/open naming one hongbaoId, sent as decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetHongbaoOneRequest extends AnRequestBase {

    public RGetHongbaoOneRequest(int hongbaoId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/hongbao/open", "");
        mRequestParams.add("hongbaoId", hongbaoId + "");
    }

}
