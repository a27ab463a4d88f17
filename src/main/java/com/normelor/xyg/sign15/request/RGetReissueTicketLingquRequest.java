/*
 * Request with no parameters for the sign/reissueTicket/receive path, built on AnRequestBase with
 * TYPE_NORMAL.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetReissueTicketLingquRequest extends AnRequestBase {

    public RGetReissueTicketLingquRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/reissueTicket/receive", "");
    }

}
