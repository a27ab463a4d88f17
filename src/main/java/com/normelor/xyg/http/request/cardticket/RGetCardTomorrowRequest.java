/*
 * Builds a request to voucher/tomorrow carrying the card type as decimal text under the key
 * cardType.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCardTomorrowRequest extends AnRequestBase {

    public RGetCardTomorrowRequest(int cardType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "voucher/tomorrow", "");
        mRequestParams.add("cardType", cardType + "");
    }

}
