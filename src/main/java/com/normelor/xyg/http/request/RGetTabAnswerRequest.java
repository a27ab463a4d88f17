/*
 * Builds the answer/list request with only the shared base parameters and logs its URL and
 * parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 获取问答任务题目请求 */
public class RGetTabAnswerRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetTabAnswerRequest() {
		super(TYPE_NORMAL, 0, "answer/list", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
