/*
 * Builds a request to voucher/cpl carrying one ad id, sent as decimal text under adId.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCplCardRequest extends AnRequestBase {

    public RGetCplCardRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "voucher/cpl", "");
        mRequestParams.add("adId", adId + "");
    }

}
