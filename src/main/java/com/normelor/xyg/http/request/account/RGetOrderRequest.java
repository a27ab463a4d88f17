/*
 * Request to account/vip/order carrying payType, vipCardId and count, each turned into a string by
 * concatenating an empty string.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetOrderRequest extends AnRequestBase {

    public RGetOrderRequest(int payType, int vipCardId, int count) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/vip/order", "");
        mRequestParams.add("payType", payType + "");
        mRequestParams.add("vipCardId", vipCardId + "");
        mRequestParams.add("count", count + "");
    }

}
