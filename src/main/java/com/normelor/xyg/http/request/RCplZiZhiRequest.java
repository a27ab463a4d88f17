/*
 * Builds the aid/cpl/game/certification/get request for one ad, sending adId as decimal text, then
 * logs the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 任务资质
 *
 */
public class RCplZiZhiRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param adId
	 *            广告ID
	 */
	public RCplZiZhiRequest(int adId) {
		super(TYPE_NORMAL, 0,
				"aid/cpl/game/certification/get", "");
		mRequestParams.add("adId", "" + adId);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
