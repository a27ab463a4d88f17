/*
 * Builds a request to voucher/price with one parameter, the step type, sent as decimal text.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCardPriceRequest extends AnRequestBase {

    public RGetCardPriceRequest(int stepType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "voucher/price", "");
        mRequestParams.add("stepType", stepType + "");
    }

}
