/*
 * Builds a request for aid/flash/giveUpAd that adds a reason id and then the aid, and logs it.
 * RGetTaskAnswerForgetTaskRequset uses the same path without reasonId.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTaskDoingForgetRequset extends AnRequestBase {
	private static final long serialVersionUID = 1L;
	
	public RGetTaskDoingForgetRequset(int reasonId, int aid) {
		
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/flash/giveUpAd", "");
        mRequestParams.add("reasonId", reasonId+"");
        mRequestParams.add("aid", aid+"");
        LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}
	
	
}
