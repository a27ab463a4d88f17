/*
 * Request to aid/cpl/getReward naming the adId and stepId as decimal strings, plus the imei and
 * phone strings added exactly as passed.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCplRewardRequest extends AnRequestBase {

    public RGetTaskCplRewardRequest(int adId, int stepId, String imei, String phone) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/getReward", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("imei", imei);
        mRequestParams.add("phone", phone);
    }

}
