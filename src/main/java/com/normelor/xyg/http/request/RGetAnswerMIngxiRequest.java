/*
 * Builds the paged answer/user request, sending page and size as decimal text, then logs it.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/** 用户问答明细 */
public class RGetAnswerMIngxiRequest extends AnRequestBase {

	public RGetAnswerMIngxiRequest(int page,int size) {
		super(TYPE_NORMAL, 0, "answer/user", "");
		mRequestParams.add("page",  page+"");
		mRequestParams.add("size",  size+"");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
