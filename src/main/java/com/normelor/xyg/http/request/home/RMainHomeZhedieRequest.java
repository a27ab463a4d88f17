/*
 * Builds a request to home/rank/detail; the userId argument is sent under the key tUserId, not
 * userId.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RMainHomeZhedieRequest extends AnRequestBase {

    public RMainHomeZhedieRequest(int userId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "home/rank/detail", "");
        mRequestParams.add("tUserId", userId + "");
    }

}
