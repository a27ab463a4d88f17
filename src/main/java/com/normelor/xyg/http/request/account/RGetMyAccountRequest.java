/*
 * Request to account/get on the normal request type, with no parameters.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMyAccountRequest extends AnRequestBase {

    public RGetMyAccountRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/get", "");
    }

}
