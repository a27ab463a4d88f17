/*
 * Builds a request for bubble/getWalkStepMoney that adds no parameters of its own and logs its
 * action and URL when constructed.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTabStarStepRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTabStarStepRequest() {
	super(AnRequestBase.TYPE_NORMAL, 0, "bubble/getWalkStepMoney", "");
	
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }


}
