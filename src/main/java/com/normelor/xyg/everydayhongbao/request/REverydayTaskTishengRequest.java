/*
 * Request for the redPackage/receiveUptask path that sends the given int, as text, in the type
 * parameter, then logs the action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class REverydayTaskTishengRequest extends AnRequestBase {

    public REverydayTaskTishengRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/receiveUptask", "");
        mRequestParams.add("type",type+"");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
