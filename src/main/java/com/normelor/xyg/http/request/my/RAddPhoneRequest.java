/*
 * Builds a request to user/phone/bind carrying a phone number and a verification code, both
 * strings added as passed.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RAddPhoneRequest extends AnRequestBase {

    public RAddPhoneRequest(String phone, String verifyCode) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/phone/bind", "");
        mRequestParams.add("phone", phone);
        mRequestParams.add("verifyCode", verifyCode);
    }

}
