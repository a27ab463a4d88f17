/*
 * Builds a request to user/msg/clear; unlike user/msg/del, it names no message id.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RClearMsgRequest extends AnRequestBase {

    public RClearMsgRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/msg/clear", "");
    }

}
