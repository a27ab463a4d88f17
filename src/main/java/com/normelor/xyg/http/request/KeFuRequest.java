/*
 * Builds the config/getServiceUrl request, passing request type 1 rather than 0 to the shared
 * parameter builder, and logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class KeFuRequest extends AnRequestBase {

	public KeFuRequest() {
		super(TYPE_NORMAL, 1,
				"config/getServiceUrl", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
