/*
 * Builds the user/playGame/reward request with no fields of its own, only the shared parameters
 * the base constructor adds, then logs its URL and parameter string.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class AdXiaochengxuLingquRequest extends AnRequestBase {


    private static final long serialVersionUID = 1L;

    public AdXiaochengxuLingquRequest() {
        super(TYPE_NORMAL, 0,
                "user/playGame/reward", "");
        LogUtils.error("req: " + mAction, mUrl + "?"
                + mRequestParams.toString());
    }
}
