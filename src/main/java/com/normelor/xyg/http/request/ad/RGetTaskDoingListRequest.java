/*
 * Request to aid/playing/list on the normal type, with no parameters added.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskDoingListRequest extends AnRequestBase {

    public RGetTaskDoingListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/playing/list", "");
    }

}
