/*
 * Builds a request to home/taskList carrying only a page index; no page size is sent.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RMainTaskRequest extends AnRequestBase {

    public RMainTaskRequest(int pageIndex) {
        super(AnRequestBase.TYPE_NORMAL, 0, "home/taskList", "");
        mRequestParams.add("pageIndex", pageIndex + "");
    }

}
