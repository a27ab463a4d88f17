/*
 * Request to account/oneCash/do with a single parameter, payWay, sent as a string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetOneCashCashRequest extends AnRequestBase {

    public RGetOneCashCashRequest(int payWay) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/oneCash/do", "");
        mRequestParams.add("payWay", payWay + "");
    }

}
