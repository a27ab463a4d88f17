/*
 * Builds a request to user/msg/noReadCount; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMsgNoReadCountRequest extends AnRequestBase {

    public RGetMsgNoReadCountRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/msg/noReadCount", "");
    }

}
