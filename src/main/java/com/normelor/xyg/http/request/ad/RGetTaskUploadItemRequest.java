/*
 * Request to aid/upload/items that names a step by stepId and stepAdType, with aimType beside
 * them; all three are sent as decimal strings.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskUploadItemRequest extends AnRequestBase {

    public RGetTaskUploadItemRequest(int aimType, int stepId, int stepAdType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/upload/items", "");
        mRequestParams.add("aimType", aimType + "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepAdType", stepAdType + "");
    }

}
