/*
 * Builds the aid/canRecommendByStepType request, sending stepType as decimal text, then logs the
 * URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 按步骤类型查询是否可推荐
 *
 */
public class RGetCanRecommendByStepTypeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param stepType
	 * 			步骤类型
	 */
	public RGetCanRecommendByStepTypeRequest(int stepType) {
		super(TYPE_NORMAL, 0,
				"aid/canRecommendByStepType", "");
		mRequestParams.add("stepType", "" + stepType);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
