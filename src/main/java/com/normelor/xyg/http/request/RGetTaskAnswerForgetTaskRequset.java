/*
 * Builds a request for aid/flash/giveUpAd carrying only the aid as decimal text, so 42 becomes
 * "42", and logs it on construction. RGetTaskDoingForgetRequset builds the same path with an added
 * reasonId.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTaskAnswerForgetTaskRequset extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTaskAnswerForgetTaskRequset(int aid) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aid/flash/giveUpAd", "");
	mRequestParams.add("aid", aid+"");
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
