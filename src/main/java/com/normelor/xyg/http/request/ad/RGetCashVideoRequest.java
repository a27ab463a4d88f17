/*
 * Request to account/oneCash/video carrying payWay and type, both turned into strings before they
 * are added.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCashVideoRequest extends AnRequestBase {

    public RGetCashVideoRequest(int payWay, int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/oneCash/video", "");
        mRequestParams.add("payWay", payWay + "");
        mRequestParams.add("type", type + "");
    }

}
