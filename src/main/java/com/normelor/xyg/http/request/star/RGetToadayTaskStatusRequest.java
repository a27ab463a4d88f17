/*
 * Builds a request to task/todayTaskStatus; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.star;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetToadayTaskStatusRequest extends AnRequestBase {

    public RGetToadayTaskStatusRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/todayTaskStatus", "");
    }

}
