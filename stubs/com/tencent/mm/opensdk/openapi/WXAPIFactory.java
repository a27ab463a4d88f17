// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat open SDK). WeChat itself is not
// part of the run, so the IWXAPI it makes plays WeChat's side (see WeChatStandIn).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WeChatStandIn(context, appId);
    }

    /**
     * For tests: the errCode WeChat Pay answers to the following orders (0 = paid). Without this
     * call every order answers -2, left unpaid by the user.
     */
    public static void setPayErrCode(int errCode) {
        WeChatStandIn.payErrCode = errCode;
    }
}
