/*
 * Builds the config/homeBanner request, sending dataType as decimal text and passing request type
 * 1 to the shared parameter builder.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * banner
 *
 */
public class RGetMainBannerRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetMainBannerRequest(int dataType) {
		super(TYPE_NORMAL, 1,
				"config/homeBanner", "");
		mRequestParams.add("dataType", "" + dataType);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
