/*
 * Builds a statistics request from a page key, an action type and a free-text comment, passing 1
 * as the base constructor's second argument. The strings are added as given.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RSetStatisRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RSetStatisRequest(String pageKey, int actionType, String comment) {
	super(AnRequestBase.TYPE_NORMAL, 1, "statistics", "");
	mRequestParams.add("pageKey", pageKey);
	mRequestParams.add("actionType", actionType+"");
	mRequestParams.add("comment", comment);
	
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }


}
