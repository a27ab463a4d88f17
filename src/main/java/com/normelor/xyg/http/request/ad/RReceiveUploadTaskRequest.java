/*
 * Request to aid/receive for a single adId, sent as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RReceiveUploadTaskRequest extends AnRequestBase {

    public RReceiveUploadTaskRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/receive", "");
        mRequestParams.add("adId", adId + "");
    }

}
