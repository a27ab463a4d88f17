/*
 * Builds a request to aid/cpaAfter/list carrying a deviceId string, added to mRequestParams as
 * passed.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskCpaAfterCplRequest extends AnRequestBase {

    public RGetTaskCpaAfterCplRequest(String deviceId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpaAfter/list", "");
        mRequestParams.add("deviceId", deviceId);
    }

}
