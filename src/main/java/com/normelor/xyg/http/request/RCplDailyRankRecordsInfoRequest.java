/*
 * Builds the cplDailyRank/recordsInfo request with the id as decimal text and dateStr unchanged,
 * then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RCplDailyRankRecordsInfoRequest extends AnRequestBase {

	public RCplDailyRankRecordsInfoRequest(int id, String dateStr) {
		super(TYPE_NORMAL, 0,
				"cplDailyRank/recordsInfo", "");
		mRequestParams.add("id", "" + id);
		mRequestParams.add("dateStr", dateStr);
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
