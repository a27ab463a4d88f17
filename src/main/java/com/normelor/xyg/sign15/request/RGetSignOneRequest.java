/*
 * Request to sign/hongbao/receive that sends the given id as the string parameter id.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignOneRequest extends AnRequestBase {

    public RGetSignOneRequest(int id) {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/hongbao/receive", "");
        mRequestParams.add("id", id + "");
    }

}
