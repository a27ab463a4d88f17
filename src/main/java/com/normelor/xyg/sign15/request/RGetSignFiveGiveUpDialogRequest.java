/*
 * Request to sign/five/giveUp that sends the given id as a decimal string parameter named id.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignFiveGiveUpDialogRequest extends AnRequestBase {

    public RGetSignFiveGiveUpDialogRequest(int id) {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/five/giveUp", "");
        mRequestParams.add("id", id + "");
    }

}
