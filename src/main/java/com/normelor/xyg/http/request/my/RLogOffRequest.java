/*
 * Builds a request to user/logOff; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RLogOffRequest extends AnRequestBase {

    public RLogOffRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/logOff", "");
    }

}
