/*
 * Builds a request to user/msg/del carrying a single message id as decimal text.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RDelMsgRequest extends AnRequestBase {

    public RDelMsgRequest(int msgId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/msg/del", "");
        mRequestParams.add("msgId", msgId + "");
    }

}
