/*
 * Builds a request to home/rank carrying one period value as decimal text.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RMainBangRequest extends AnRequestBase {

    public RMainBangRequest(int period) {
        super(AnRequestBase.TYPE_NORMAL, 0, "home/rank", "");
        mRequestParams.add("period", period + "");
    }

}
