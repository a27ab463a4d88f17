/*
 * Builds the account/doExchangeActivityCash request, sending taskId, cashId and dataType as
 * decimal text, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 兑换活动现金
 *
 */
public class RGetDerivativeCashRequest extends AnRequestBase {

	public RGetDerivativeCashRequest(int taskId,int cashId,int dataType) {
		super(TYPE_NORMAL, 0,
				"account/doExchangeActivityCash", "");
		mRequestParams.add("taskId", "" + taskId);
		mRequestParams.add("cashId", "" + cashId);
		mRequestParams.add("dataType", "" + dataType);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
