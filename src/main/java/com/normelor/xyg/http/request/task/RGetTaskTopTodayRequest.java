/*
 * Builds a request to task/topToday; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskTopTodayRequest extends AnRequestBase {

    public RGetTaskTopTodayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/topToday", "");
    }

}
