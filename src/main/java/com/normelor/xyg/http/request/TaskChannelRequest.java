/*
 * Builds an aid/isIllegalUserForThisAd request with the ad id as its only parameter and logs the
 * action and URL on construction.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class TaskChannelRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public TaskChannelRequest(int adId) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aid/isIllegalUserForThisAd", "");
	mRequestParams.add("adId", adId+"");
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
