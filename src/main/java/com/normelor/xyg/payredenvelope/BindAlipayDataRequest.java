/*
 * Request that posts the given auth code as the authCode parameter to the account-binding
 * endpoint, and logs the full URL and parameters when built.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class BindAlipayDataRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public BindAlipayDataRequest(String authCode){
		super(TYPE_NORMAL, 0, "user/bindAlipayByAlipayUserId", "");

		mRequestParams.add("authCode", authCode);
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
