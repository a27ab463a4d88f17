/*
 * Builds a parameterless request for task/getDailyTaskForJune and logs its action and URL as soon
 * as the object is constructed.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 每日任务列表
 * 
 */
public class RGetToadayDailyListRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RGetToadayDailyListRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "task/getDailyTaskForJune", "");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}

}
