/*
 * Builds a parameterless request asking whether the floating red envelope entry should show, and
 * logs the URL and parameters.
 */
package com.normelor.xyg.newyearactivity.http;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 *
 * 是否显示新年红包浮标
 */
public class NewYearIsShowRequest extends AnRequestBase {


    public NewYearIsShowRequest() {
        super(TYPE_NORMAL, 0, "newYearRedEnvelope/buoyShow", "");
        LogUtils.error("req: " + mAction, mUrl +"?"+ mRequestParams.toString());
    }


}
