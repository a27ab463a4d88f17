/*
 * Builds the user/get request with only the shared base parameters and logs its URL and
 * parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 查询用户信息请求接口 */
public class RGetInfoRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;


	public RGetInfoRequest() {
		super(TYPE_NORMAL, 0, "user/get", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
