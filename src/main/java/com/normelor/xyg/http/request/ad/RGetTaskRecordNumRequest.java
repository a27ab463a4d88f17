/*
 * Request to the aid/record/num path on the normal type, with no parameters.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskRecordNumRequest extends AnRequestBase {

    public RGetTaskRecordNumRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/record/num", "");
    }

}
