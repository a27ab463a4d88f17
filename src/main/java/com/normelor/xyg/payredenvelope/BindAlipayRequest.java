/*
 * Request with no parameters that asks whether the user already has a bound account; the activity
 * reads the answer from BoolDataResult.data.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class BindAlipayRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public BindAlipayRequest(){
		super(TYPE_NORMAL, 0, "user/userAlreadyBindAlipayUserId", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
