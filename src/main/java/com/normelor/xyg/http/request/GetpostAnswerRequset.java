/*
 * Builds the answer/submit request carrying the chosen answer for one question, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 提交问答答案 */
public class GetpostAnswerRequset extends AnRequestBase {


	private static final long serialVersionUID = 1L;
	public GetpostAnswerRequset(int questionId,int answerIndex) {
		super(TYPE_NORMAL, 0,
				"answer/submit", "");

		// Both ints are sent as decimal text; questionId 12 with answerIndex 0 becomes "12" and
		// "0".
		mRequestParams.add("questionId", questionId + "");
		mRequestParams.add("answerIndex", answerIndex + "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
