/*
 * Request for the redPackage/cashList path that always asks for the first page of 20 entries, then
 * logs its action, URL and parameters.
 */
package com.normelor.xyg.everydayhongbao.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class RGEveryDetailRequest extends AnRequestBase {

    public RGEveryDetailRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "redPackage/cashList", "");
        mRequestParams.add("pageIndex","1");
        mRequestParams.add("pageSize","20");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
