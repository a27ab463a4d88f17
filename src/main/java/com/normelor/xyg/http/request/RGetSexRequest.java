/*
 * Builds the user/info/select request with only the shared base parameters and logs its URL and
 * parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 查询用户资料
 *
 */
public class RGetSexRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetSexRequest() {
		super(TYPE_NORMAL, 0,
				"user/info/select", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
