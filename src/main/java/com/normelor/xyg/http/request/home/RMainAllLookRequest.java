/*
 * Builds a request to home/allLook; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RMainAllLookRequest extends AnRequestBase {

    public RMainAllLookRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "home/allLook", "");
    }

}
