/*
 * Builds the request for the bubble/clickBubble action, sending the given bubble id as its only
 * parameter and logging the call on construction.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTabStarQiPaoRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTabStarQiPaoRequest(int bubbleId) {
	super(AnRequestBase.TYPE_NORMAL, 0, "bubble/clickBubble", "");
	mRequestParams.add("bubbleId", bubbleId+"");
	
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }


}
