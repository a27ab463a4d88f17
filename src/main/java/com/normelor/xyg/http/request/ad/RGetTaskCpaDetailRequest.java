/*
 * Request to aid/cpa/detail for a single adId, sent as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCpaDetailRequest extends AnRequestBase {

    public RGetTaskCpaDetailRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpa/detail", "");
        mRequestParams.add("adId", adId + "");
    }

}
