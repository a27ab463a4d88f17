/*
 * Builds a request to the dfw/activity action that adds no parameters of its own, then logs its
 * URL and query string.
 */
package com.normelor.xyg.cpl.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCplListUserRequest extends AnRequestBase {

    public RGetCplListUserRequest() {
        super(TYPE_NORMAL,0, "dfw/activity","");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
