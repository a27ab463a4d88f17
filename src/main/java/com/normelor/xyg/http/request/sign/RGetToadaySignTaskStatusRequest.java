/*
 * Builds a request to sign/todayStatus; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.sign;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetToadaySignTaskStatusRequest extends AnRequestBase {

    public RGetToadaySignTaskStatusRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/todayStatus", "");
    }

}
