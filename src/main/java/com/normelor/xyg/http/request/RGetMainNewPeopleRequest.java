/*
 * Builds the user/newcomer/task request, whose only own parameter reflects a locally stored
 * boolean flag, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;

/**
 * 新人任务
 *
 */
public class RGetMainNewPeopleRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetMainNewPeopleRequest() {
		super(TYPE_NORMAL, 0,
				"user/newcomer/task", "");
		// The stored flag, defaulting to false when absent, is sent as the text "true" or "false".
		mRequestParams.add("isReceive", "" + YdApplication.getInstance().getBoolean(
				"sp_new_task_to_select", false));
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
