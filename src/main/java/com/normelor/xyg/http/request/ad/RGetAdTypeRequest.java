/*
 * Request to the aid/getAdType path on the normal type, with no parameters.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAdTypeRequest extends AnRequestBase {

    public RGetAdTypeRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getAdType", "");
    }

}
