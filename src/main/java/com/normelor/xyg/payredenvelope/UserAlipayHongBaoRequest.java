/*
 * Builds the request for the user/canGetAlipayHongbao endpoint and logs its action and full URL
 * with parameters when it is created.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

/**
 * <p>
 * 功能描述：是否可领取支付宝红包
 */
public class UserAlipayHongBaoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public UserAlipayHongBaoRequest() {
        super(TYPE_NORMAL, 0, "user/canGetAlipayHongbao", "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
