/*
 * Builds the user/signLog request carrying the given message, using request type 1 for the shared
 * parameter builder, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 上传错误日志 */
public class RGetErrorMsgRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param errorMsg
	 * 			错误信息
	 */
	public RGetErrorMsgRequest(String errorMsg) {
		super(TYPE_NORMAL, 1,
				"user/signLog", "");
		mRequestParams.add("message", errorMsg);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
