/*
 * Builds a request to user/alipay/get carrying a payType value, converted to decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAlipayRequest extends AnRequestBase {

    public RGetAlipayRequest(int payType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/alipay/get", "");
        mRequestParams.add("payType", payType + "");
    }

}
