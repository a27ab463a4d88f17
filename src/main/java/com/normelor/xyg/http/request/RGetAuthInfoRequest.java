/*
 * Builds the user/aliPayGetAuthInfo request with only the shared base parameters and logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetAuthInfoRequest extends AnRequestBase {

	public RGetAuthInfoRequest() {
		super(TYPE_NORMAL, 0,
				"user/aliPayGetAuthInfo", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
