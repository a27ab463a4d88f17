/*
 * Builds a request to user/recom/apprentice/confirm carrying sonUserId and type, each added to
 * mRequestParams as decimal text.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class SureInviteApprenticeRequest extends AnRequestBase {

    public SureInviteApprenticeRequest(int sonUserId, int type) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/recom/apprentice/confirm", "");
        mRequestParams.add("sonUserId", sonUserId + "");
        mRequestParams.add("type", type + "");
    }

}
