/*
 * Builds a request to user/hongbao/check; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RCheckHongbaoRequest extends AnRequestBase {

    public RCheckHongbaoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/hongbao/check", "");
    }

}
