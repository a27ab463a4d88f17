/*
 * Builds the cplDailyRank/gameAccountInfo request with the id as decimal text and dateStr passed
 * through unchanged, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RCplDailyRankAccountRequest extends AnRequestBase {

	public RCplDailyRankAccountRequest(int id,String dateStr) {
		super(TYPE_NORMAL, 0,
				"cplDailyRank/gameAccountInfo", "");
		mRequestParams.add("id", "" + id);
		mRequestParams.add("dateStr", dateStr);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
