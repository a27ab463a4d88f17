/*
 * Builds the user/watchVideo/reward request, sending isDownload as decimal text, then logs the URL
 * and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 领取视频广告奖励
 *
 */
public class RGetAdVideoRewardRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param isDownload
	 *            1 表示下载；0表示未下载
	 */
	public RGetAdVideoRewardRequest(int isDownload) {
		super(TYPE_NORMAL, 0,
				"user/watchVideo/reward", "");
		// Sent as given; the constructor does not check that the value is 0 or 1.
		mRequestParams.add("isDownload", "" + isDownload);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
