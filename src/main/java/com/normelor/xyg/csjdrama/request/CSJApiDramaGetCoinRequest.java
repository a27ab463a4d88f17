/*
 * Builds a normal request to playlet/sendLingqianByTypeV2 with the given type sent as a string
 * parameter, and logs the action, URL and parameters at error level as soon as it is built.
 */
package com.normelor.xyg.csjdrama.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class CSJApiDramaGetCoinRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public CSJApiDramaGetCoinRequest(int type) {
        super(TYPE_NORMAL, 0, "playlet/sendLingqianByTypeV2", "");

        mRequestParams.add("type", type+"");

//        执行日志记录
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
