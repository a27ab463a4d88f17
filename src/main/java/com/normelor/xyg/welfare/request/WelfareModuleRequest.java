/*
 * Builds a normal-type request to config/welfareModule, passing dataType as a string parameter.
 */
package com.normelor.xyg.welfare.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class WelfareModuleRequest extends AnRequestBase {

    public WelfareModuleRequest(int dataType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "config/welfareModule", "");
        mRequestParams.add("dataType", dataType + "");
    }

}
