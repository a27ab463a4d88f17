/*
 * Request to account/oneCash/info on the normal type, with no parameters.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetOneCashV2Request extends AnRequestBase {

    public RGetOneCashV2Request() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/oneCash/info", "");
    }

}
