/*
 * Builds the user/recom/getRecomUserIdByTime request with only the shared base parameters, then
 * logs its URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 按时间获取邀请人ID */
public class RGetRecomUserIdByTimeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetRecomUserIdByTimeRequest() {
		super(TYPE_NORMAL, 0, "user/recom/getRecomUserIdByTime", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
