// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (WeChat open SDK): WeChat's answer, with
// errCode 0 for success.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
