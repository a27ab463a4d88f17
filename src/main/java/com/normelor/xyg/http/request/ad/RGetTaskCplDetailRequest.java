/*
 * Request to aid/cpl/detail for a single adId, passed as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCplDetailRequest extends AnRequestBase {

    public RGetTaskCplDetailRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/detail", "");
        mRequestParams.add("adId", adId + "");
    }

}
