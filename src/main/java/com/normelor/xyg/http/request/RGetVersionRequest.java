/*
 * Builds a parameterless request for config/update/get. It passes 1 rather than 0 as the base
 * constructor's second argument and logs the request.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetVersionRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetVersionRequest() {
	super(AnRequestBase.TYPE_NORMAL, 1, "config/update/get", "");
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
