package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 微信登录
 * 
 */
public class RGetWxRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	/**
	 * recomUserId is always sent as its decimal text, even when it is 0; this request also passes
	 * 1 as the second argument.
	 */
	public RGetWxRequest( String code, int recomUserId,String deviceId) {
		super(AnRequestBase.TYPE_NORMAL, 1, "user/loginByWx", "");
		mRequestParams.add("code", code);
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("recomUserId", recomUserId + "");
		// the params carry the WeChat auth code, so they are not logged
		LogUtils.error("req: "+mAction, mUrl);
	}

}
