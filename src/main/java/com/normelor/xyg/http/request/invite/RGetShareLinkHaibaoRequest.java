/*
 * Builds a request to share/poster/list carrying one type parameter as decimal text.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetShareLinkHaibaoRequest extends AnRequestBase {

    public RGetShareLinkHaibaoRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "share/poster/list", "");
        mRequestParams.add("type", type + "");
    }

}
