package com.normelor.xyg.http.request.account;

import com.normelor.xyg.http.request.AnRequestBase;

/**
 * The VIP cards on sale, with the user's own status on each.
 */
public class RGetVipListRequest extends AnRequestBase {

    public RGetVipListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/vip/list", "");
    }
}
