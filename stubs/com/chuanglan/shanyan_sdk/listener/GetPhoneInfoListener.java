// Stand-in for the Shanyan one-key login SDK's callback of pre-login (getPhoneInfo): a code (1000 or 1022 for
// success) and a JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void onResult(int code, String result);
}
