/*
 * Request for a page of account records at account/recordList; accountType, pageIndex and pageSize
 * go out as decimal strings.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAccountRequest extends AnRequestBase {

    public RGetAccountRequest(int accountType, int pageIndex, int pageSize) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/recordList", "");
        mRequestParams.add("accountType", accountType + "");
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
    }

}
