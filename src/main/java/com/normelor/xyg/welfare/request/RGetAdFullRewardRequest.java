/*
 * Builds a normal-type request to user/watchAdFull/reward, sending isClose as a decimal string
 * parameter.
 */
package com.normelor.xyg.welfare.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAdFullRewardRequest extends AnRequestBase {

    public RGetAdFullRewardRequest(int isClose) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/watchAdFull/reward", "");
        mRequestParams.add("isClose", isClose + "");
    }

}
