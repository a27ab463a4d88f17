/*
 * Builds a request to home/doing; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RMainDoingRequest extends AnRequestBase {

    public RMainDoingRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "home/doing", "");
    }

}
