/*
 * Builds a request to user/phone/sendCode carrying the phone string as passed and no code.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RSendCodeRequest extends AnRequestBase {

    public RSendCodeRequest(String phone) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/phone/sendCode", "");
        mRequestParams.add("phone", phone);
    }

}
