/*
 * Builds a request to config/invitePopup; the constructor adds no parameters of its own.
 */
package com.normelor.xyg.http.request.home;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetInviteRequest extends AnRequestBase {

    public RGetInviteRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "config/invitePopup", "");
    }

}
