/*
 * Sends a JSON string built by the caller to aid/upload/submit, unchanged, as the data field.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RPostTaskShenheRequest extends AnRequestBase {

    public RPostTaskShenheRequest(String shenheJson) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/upload/submit", "");
        mRequestParams.add("data", shenheJson);
    }

}
