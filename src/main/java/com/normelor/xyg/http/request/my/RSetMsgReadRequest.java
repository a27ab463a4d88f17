/*
 * Builds a request to user/msg/read carrying one message id as decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RSetMsgReadRequest extends AnRequestBase {

    public RSetMsgReadRequest(int msgId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/msg/read", "");
        mRequestParams.add("msgId", msgId + "");
    }

}
