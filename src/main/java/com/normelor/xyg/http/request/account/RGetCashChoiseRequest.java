/*
 * Request to account/cash/choiceList on the normal type, with no parameters added.
 */
package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCashChoiseRequest extends AnRequestBase {

    public RGetCashChoiseRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/cash/choiceList", "");
    }

}
