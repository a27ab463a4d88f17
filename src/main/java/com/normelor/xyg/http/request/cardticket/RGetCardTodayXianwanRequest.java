/*
 * Builds a request to voucher/today/xianwan with one type parameter, turned into decimal text
 * before it is added.
 */
package com.normelor.xyg.http.request.cardticket;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetCardTodayXianwanRequest extends AnRequestBase {

    public RGetCardTodayXianwanRequest(int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "voucher/today/xianwan", "");
        mRequestParams.add("type", type + "");
    }

}
