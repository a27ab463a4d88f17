/*
 * Builds a normal-type request to user/tuia/reward, with no parameters.
 */
package com.normelor.xyg.welfare.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RTuiaMoneyRequest extends AnRequestBase {

    public RTuiaMoneyRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/tuia/reward", "");
    }

}
