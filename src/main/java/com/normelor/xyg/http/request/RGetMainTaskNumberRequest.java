/*
 * Builds the task/today request with only the shared base parameters, then logs its URL and
 * parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 获取任务数量
 *
 */
public class RGetMainTaskNumberRequest extends AnRequestBase {


	private static final long serialVersionUID = 1L;

	public RGetMainTaskNumberRequest() {
		super(TYPE_NORMAL, 0,
				"/task/today", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
