/*
 * Builds a parameterless request for task/rewardTodayTask, adding nothing beyond what the base
 * class sets up, and logs it on construction.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 领取今日任务奖励
 * 
 */
public class RGetToadayReceiveStatusRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;


	public RGetToadayReceiveStatusRequest() {
		super(AnRequestBase.TYPE_NORMAL, 0, "task/rewardTodayTask", "");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}

}
