/*
 * Builds a request to task/tuiList; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.sign;

import com.normelor.xyg.http.request.AnRequestBase;

public class TaskTuiListRequest extends AnRequestBase {

    public TaskTuiListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/tuiList", "");
    }

}
