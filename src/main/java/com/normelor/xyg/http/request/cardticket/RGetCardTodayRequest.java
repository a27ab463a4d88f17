/*
 * Builds a request to voucher/today; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCardTodayRequest extends AnRequestBase {

    public RGetCardTodayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "voucher/today", "");
    }

}
