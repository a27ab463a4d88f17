/*
 * Request with no parameters for the sign/reissueTicket/list path, built on AnRequestBase with
 * TYPE_NORMAL.
 */
package com.normelor.xyg.sign15.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetReissueTicketRequest extends AnRequestBase {

    public RGetReissueTicketRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "sign/reissueTicket/list", "");
    }

}
