/*
 * Request for the redPackage/getScrollList path with no added parameters; the constructor logs its
 * action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class RGEveryGunRequest extends AnRequestBase {

    public RGEveryGunRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/getScrollList", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
