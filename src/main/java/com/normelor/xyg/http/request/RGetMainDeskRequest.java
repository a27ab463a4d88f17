/*
 * Builds the config/homeModule/new request, sending dataType as decimal text and passing request
 * type 1 to the shared parameter builder.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 获取首页模块
 *
 */
public class RGetMainDeskRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetMainDeskRequest(int dataType) {
		super(TYPE_NORMAL, 1,
				"config/homeModule/new", "");
		mRequestParams.add("dataType", "" + dataType);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
