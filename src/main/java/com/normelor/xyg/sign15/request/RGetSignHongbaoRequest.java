/*
 * Request with no parameters for sign/hongbao/list, built on AnRequestBase with TYPE_NORMAL.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetSignHongbaoRequest extends AnRequestBase {

    public RGetSignHongbaoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/hongbao/list", "");
    }

}
