/*
 * Request to aid/cpl/account carrying the imei and phone strings as given, and the adId as a
 * decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCplAccountRequest extends AnRequestBase {

    public RGetTaskCplAccountRequest(String imei, String phone, int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/account", "");
        mRequestParams.add("imei", imei);
        mRequestParams.add("phone", phone);
        mRequestParams.add("adId", adId + "");
    }

}
