/*
 * Request with no parameters for the sign/five/dialog path, built on AnRequestBase with
 * TYPE_NORMAL.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignFiveDialogRequest extends AnRequestBase {

    public RGetSignFiveDialogRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/five/dialog", "");
    }

}
