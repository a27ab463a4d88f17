/*
 * Builds a request to dfw/reward/ranking/detail for one user and period. The user id goes out
 * under the key tUserId, both values as strings, and the URL is logged.
 */
package com.normelor.xyg.cpl.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class RCplGameZhedieRequest extends AnRequestBase {

    public RCplGameZhedieRequest(int userId,int period) {
        super(TYPE_NORMAL, 0, "dfw/reward/ranking/detail", "");
        mRequestParams.add("tUserId", userId+"");
        mRequestParams.add("period", period+"");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
