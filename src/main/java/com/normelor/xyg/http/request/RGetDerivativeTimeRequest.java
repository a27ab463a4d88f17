/*
 * Builds the account/saveExchangeActivityTaskRecord request with the task id, logo and title, then
 * logs the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 保存兑换活动任务记录 */
public class RGetDerivativeTimeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param taskId
	 *            任务id
	 *            @param logo
	 *            任务标志
	 */
	public RGetDerivativeTimeRequest(int taskId,String logo,String title) {
		super(TYPE_NORMAL, 0,
				"account/saveExchangeActivityTaskRecord", "");
		mRequestParams.add("taskId", "" + taskId);
		// Concatenating with an empty string turns a null logo or title into the text "null"
		// rather than omitting the parameter.
		mRequestParams.add("logo", "" + logo);
		mRequestParams.add("title", "" + title);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
