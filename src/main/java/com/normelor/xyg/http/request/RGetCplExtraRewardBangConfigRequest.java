/*
 * Builds the cplDailyRank/adExist request for one ad id, sent as decimal text, then logs the URL
 * and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 额外奖励排行榜设置 */
public class RGetCplExtraRewardBangConfigRequest extends AnRequestBase {

	/**
	 * @param id
	 * 			广告ID
	 */
	public RGetCplExtraRewardBangConfigRequest(int id) {
		super(TYPE_NORMAL, 0,
				"cplDailyRank/adExist", "");
		mRequestParams.add("id", "" + id);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
