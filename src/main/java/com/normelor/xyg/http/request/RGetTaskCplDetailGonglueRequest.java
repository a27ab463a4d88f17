/*
 * Builds a request for aid/cpl/getInstruction that sends the given id under the key id, then logs
 * the action together with the URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTaskCplDetailGonglueRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTaskCplDetailGonglueRequest(int id) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/getInstruction", "");
	mRequestParams.add("id", id+"");
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
