/*
 * Builds a request to config/list; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.my;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetConfigRequest extends AnRequestBase {

    public RGetConfigRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "config/list", "");
    }

}
