/*
 * Request to aid/upload/list with a single integer filterType, turned into a string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskUploadListRequest extends AnRequestBase {

    public RGetTaskUploadListRequest(int filterType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/upload/list", "");
        mRequestParams.add("filterType", filterType + "");
    }

}
