/*
 * Builds a request to task/tuiList/cpl; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.sign;

import com.normelor.xyg.http.request.AnRequestBase;

public class TaskTuiListCplRequest extends AnRequestBase {

    public TaskTuiListCplRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/tuiList/cpl", "");
    }

}
