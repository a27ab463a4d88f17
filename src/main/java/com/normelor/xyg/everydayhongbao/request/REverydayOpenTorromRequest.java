/*
 * Request for the redPackage/openRedPackage path with no added parameters; the constructor logs
 * its action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class REverydayOpenTorromRequest extends AnRequestBase {

    public REverydayOpenTorromRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/openRedPackage", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
