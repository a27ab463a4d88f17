/*
 * Request to aid/upload/detail for a single adId, added as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskUploadDetailRequest extends AnRequestBase {

    public RGetTaskUploadDetailRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/upload/detail", "");
        mRequestParams.add("adId", adId + "");
    }

}
