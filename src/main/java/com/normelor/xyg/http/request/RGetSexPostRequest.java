/*
 * Builds the user/info/save request. It sends gender, age and job as decimal text and phoneToken
 * unchanged, then logs the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 保存用户资料
 *
 */
public class RGetSexPostRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetSexPostRequest(int gender,int age,int job,String phoneToken) {
		super(TYPE_NORMAL, 0,
				"user/info/save", "");
		mRequestParams.add("gender", ""+gender);
		mRequestParams.add("age", ""+age);
		mRequestParams.add("job", ""+job);
		mRequestParams.add("phoneToken", phoneToken);
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
