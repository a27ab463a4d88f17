/*
 * Request to aid/playing/listByType with a single integer filter, type, sent as a decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskDoingListByTypeRequest extends AnRequestBase {

    public RGetTaskDoingListByTypeRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/playing/listByType", "");
        mRequestParams.add("type", type + "");
    }

}
