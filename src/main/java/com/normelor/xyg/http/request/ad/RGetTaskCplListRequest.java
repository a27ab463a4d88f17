/*
 * Request to aid/cpl/list, with the caller's deviceId string added unchanged.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCplListRequest extends AnRequestBase {

    public RGetTaskCplListRequest(String deviceId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/list", "");
        mRequestParams.add("deviceId", deviceId);
    }

}
