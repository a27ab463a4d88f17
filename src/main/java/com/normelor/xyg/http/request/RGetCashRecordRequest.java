/*
 * Builds the account/userCashList request. It sends opeType, pageIndex, pageSize and cashWay, each
 * converted to decimal text, then logs the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 提现记录
 *
 */
public class RGetCashRecordRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetCashRecordRequest(int opeType,int pageIndex,int pageSize,int cashWay) {
		super(TYPE_NORMAL, 0,
				"account/userCashList", "");
		mRequestParams.add("opeType", "" + opeType);
		mRequestParams.add("pageIndex", "" + pageIndex);
		mRequestParams.add("pageSize", "" + pageSize);
		mRequestParams.add("cashWay", "" + cashWay);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
