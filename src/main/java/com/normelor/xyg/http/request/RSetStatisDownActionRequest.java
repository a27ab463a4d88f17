/*
 * Builds an aduserRecord/action request that records an action type against an aid. It adds an
 * optional extra value and the device id read at construction.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

public class RSetStatisDownActionRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RSetStatisDownActionRequest(int aid, int actionType, int extraInt) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aduserRecord/action", "");
	mRequestParams.add("aid", aid+"");
	mRequestParams.add("actionType", actionType+"");
	// Only positive values are sent. An extraInt of 5 adds "5", while 0 or -1 leaves the key out
	// entirely.
	if(extraInt > 0)
	    mRequestParams.add("extraInt", extraInt+"");
	mRequestParams.add("deviceId",PhoneInfoUtils.getDeviceId(YdApplication.getInstance())+"");
	
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

 

}
