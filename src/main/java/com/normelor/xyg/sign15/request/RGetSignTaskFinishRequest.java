/*
 * Request with no parameters for the sign/taskFinish path, built on AnRequestBase with
 * TYPE_NORMAL.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignTaskFinishRequest extends AnRequestBase {

    public RGetSignTaskFinishRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/taskFinish", "");
    }

}
