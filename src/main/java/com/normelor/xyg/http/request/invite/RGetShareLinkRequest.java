/*
 * Builds a request to share/link carrying the share link id as decimal text under shareLinkId.
 */
package com.normelor.xyg.http.request.invite;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetShareLinkRequest extends AnRequestBase {

    public RGetShareLinkRequest(int shareLinkId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "share/link", "");
        mRequestParams.add("shareLinkId", shareLinkId + "");
    }

}
