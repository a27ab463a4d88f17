/*
 * Builds an aid/getUndo/needJumpUndo request carrying a data type code and an ad id, both as
 * decimal text, and logs the resulting query on construction.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 任务详情interface
 */
public class RTaskDetailRequset extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RTaskDetailRequset(int dataType, int adId) {
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/getUndo/needJumpUndo", "");
		mRequestParams.add("dataType", "" + dataType);
		mRequestParams.add("adId", "" + adId);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
