/*
 * Request for the redPackage/unLockRedPackage path with no added parameters; the constructor logs
 * its action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class REverydayOpenLockRequest extends AnRequestBase {

    public REverydayOpenLockRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/unLockRedPackage", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
