/*
 * Request for the redPackage/list path with no added parameters; the constructor logs its action,
 * URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class REverydayHongBaoRequest extends AnRequestBase {

    public REverydayHongBaoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/list", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
