/*
 * Builds a request to user/recom/summary; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetInviteRecomRequest extends AnRequestBase {

    public RGetInviteRecomRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/summary", "");
    }

}
