/*
 * Builds a request for task/rewardDailyTask with a type code and a float amount, both turned to
 * text. The float prints in Java's form, so 3f gives "3.0" and 2.5f gives "2.5".
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetToadayDailyRewareRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetToadayDailyRewareRequest(int type, float requireTotalNum) {
	super(AnRequestBase.TYPE_NORMAL, 0, "task/rewardDailyTask", "");
	mRequestParams.add("type", "" + type);
	mRequestParams.add("requireTotalNum", "" + requireTotalNum);
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }


}
