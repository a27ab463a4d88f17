/*
 * Builds a request to user/recom/scrollList; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetInviteScrollRequest extends AnRequestBase {

    public RGetInviteScrollRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/scrollList", "");
    }

}
