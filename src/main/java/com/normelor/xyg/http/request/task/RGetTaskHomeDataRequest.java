/*
 * Builds a request to aid/record/recentPassed; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskHomeDataRequest extends AnRequestBase {

    public RGetTaskHomeDataRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/record/recentPassed", "");
    }

}
