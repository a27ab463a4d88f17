/*
 * Builds the cplDailyRank/getReward request, sending id and stepId as decimal text and dateStr
 * unchanged, then logs the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RCplDailyRankGetRewardRequest extends AnRequestBase {

	public RCplDailyRankGetRewardRequest(int id,int stepId,String dateStr) {
		super(TYPE_NORMAL, 0,
				"cplDailyRank/getReward", "");
		mRequestParams.add("id", "" + id);
		mRequestParams.add("stepId", stepId+"");
		mRequestParams.add("dateStr", dateStr);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
