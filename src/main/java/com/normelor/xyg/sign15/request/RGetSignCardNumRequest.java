/*
 * Request with no parameters for sign/cardNum, built on AnRequestBase like the other sign
 * requests.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignCardNumRequest extends AnRequestBase {

    public RGetSignCardNumRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/cardNum", "");
    }

}
