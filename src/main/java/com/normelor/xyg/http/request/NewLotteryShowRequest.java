/*
 * Builds the treasureBox/treasureIsDone request with only the shared base parameters, then logs
 * its URL and parameter string.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class NewLotteryShowRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;
    public NewLotteryShowRequest() {
        super(TYPE_NORMAL, 0,
                "treasureBox/treasureIsDone", "");
        LogUtils.error("req: " + mAction, mUrl + "?"
                + mRequestParams.toString());
    }

}
