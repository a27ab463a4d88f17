/*
 * Request for the redPackage/receiveRedPackage path with no added parameters; the constructor logs
 * its action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class REverydayLingquRequest extends AnRequestBase {

    public REverydayLingquRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/receiveRedPackage", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
