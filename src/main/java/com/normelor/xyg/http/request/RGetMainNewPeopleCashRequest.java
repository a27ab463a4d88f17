/*
 * Builds the account/cash/do/newcomer request, sending dataType as decimal text, then logs the URL
 * and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 兑换现金
 *
 */
public class RGetMainNewPeopleCashRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetMainNewPeopleCashRequest(int dataType) {
		super(TYPE_NORMAL, 0,
				"account/cash/do/newcomer", "");
		mRequestParams.add("dataType", ""+dataType);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
