/*
 * Builds a request to user/alipay/bind, adding the account and name strings to mRequestParams
 * exactly as they are passed.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RAddAlipayRequest extends AnRequestBase {

    public RAddAlipayRequest(String account, String name) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/alipay/bind", "");
        mRequestParams.add("account", account);
        mRequestParams.add("name", name);
    }

}
