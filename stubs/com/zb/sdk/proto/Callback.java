// Stand-in for com.zb.sdk.proto.Callback (ZB task SDK): the outcome of init and config calls.
package com.zb.sdk.proto;

public interface Callback {
    void success();

    void fail(int code, String msg);
}
