/*
 * Builds a request for aid/getRecommendAd with the ad id as its sole parameter. "" + adId yields
 * the same text as adId + "", so 7 gives "7".
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RGetTaskDialogRequest extends AnRequestBase{
    private static final long serialVersionUID = 1L;

    public RGetTaskDialogRequest(int adId) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aid/getRecommendAd", "");
	mRequestParams.add("adId", "" + adId);
	LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }



}
