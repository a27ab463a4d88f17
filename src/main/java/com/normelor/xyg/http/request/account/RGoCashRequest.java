/*
 * Request to account/cash/do with the chosen cashId and payType, both sent as decimal strings.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGoCashRequest extends AnRequestBase {

    public RGoCashRequest(int cashId, int payType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/cash/do", "");
        mRequestParams.add("cashId", cashId + "");
        mRequestParams.add("payType", payType + "");
    }

}
