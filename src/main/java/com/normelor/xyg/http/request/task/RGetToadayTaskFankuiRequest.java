/*
 * Builds a request to task/todayTask/change carrying one taskType value as decimal text.
 */
package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetToadayTaskFankuiRequest extends AnRequestBase {

    public RGetToadayTaskFankuiRequest(int taskType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "task/todayTask/change", "");
        mRequestParams.add("taskType", taskType + "");
    }

}
