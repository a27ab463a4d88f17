/*
 * Builds a parameterless request for task/getTodayTaskOneForJune and logs its action and URL when
 * the object is created.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 获取今日任务
 * 
 */
public class RGetToadayTaskRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RGetToadayTaskRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "task/getTodayTaskOneForJune", "");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}
}
