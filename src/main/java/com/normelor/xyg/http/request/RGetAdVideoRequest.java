/*
 * Builds the user/watchVideo/info request with only the shared base parameters, then logs its URL
 * and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 活动中心视频广告
 *
 */
public class RGetAdVideoRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetAdVideoRequest() {
		super(TYPE_NORMAL, 0,
				"user/watchVideo/info", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
