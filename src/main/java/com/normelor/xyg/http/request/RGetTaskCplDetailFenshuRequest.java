/*
 * Builds a request for aid/cpl/status keyed by the ad id, which is sent as its decimal text.
 * Construction logs the action and the full query.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTaskCplDetailFenshuRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTaskCplDetailFenshuRequest(int adId) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/status", "");
	mRequestParams.add("adId", adId+"");
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
