/*
 * Builds a normal request to playlet/getUserPlayletStatus with the given type sent as a string
 * parameter, and logs the action, URL and parameters at error level when constructed.
 */
package com.normelor.xyg.csjdrama.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class CSJApiDramaGetTimesRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public CSJApiDramaGetTimesRequest(int type) {
        super(TYPE_NORMAL, 0, "playlet/getUserPlayletStatus", "");

        mRequestParams.add("type", type+"");

//        执行日志记录
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
