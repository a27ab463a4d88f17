/*
 * Builds the request for the user/alipayHongbaoList endpoint and logs its action and full URL with
 * parameters when it is created.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 * <p>
 * 功能描述：支付宝红包列表
 */
public class PayRedEnvelopeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public PayRedEnvelopeRequest() {
        super(TYPE_NORMAL, 0, "user/alipayHongbaoList", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
