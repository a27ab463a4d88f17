// Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI (WeChat open SDK): the kinds of
// request and answer, as BaseReq.getType() and BaseResp.getType() give them.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 3;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 4;

    private ConstantsAPI() {
    }
}
