/*
 * Builds the user/playGame/info request with only the base parameters, then logs the resulting URL
 * and parameter string.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 广告功能
 */
public class AdXiaochengxuRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public AdXiaochengxuRequest() {
		super(TYPE_NORMAL, 0,
				"user/playGame/info", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
