/*
 * Builds a parameterless request for the scrolling list content, and logs the URL with its
 * parameters through LogUtils.error.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 滚动内容
 */
public class NewYearRollRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public NewYearRollRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/getScrolList", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }

}
