/*
 * Request to account/todayAndAllIncome on the normal type, with no parameters.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetMyTodayRequest extends AnRequestBase {

    public RGetMyTodayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/todayAndAllIncome", "");
    }

}
