/*
 * An answer whose data is one float, beside the inherited code, msg and success fields.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.result.BaseResult;

public class CardPriceResult extends BaseResult {
    public float data;
}
