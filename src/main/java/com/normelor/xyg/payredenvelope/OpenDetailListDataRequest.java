/*
 * Request with no parameters for the receive-detail list, which logs its URL and parameters when
 * constructed.
 */
package com.normelor.xyg.payredenvelope;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.http.request.AnRequestBase;

public class OpenDetailListDataRequest extends AnRequestBase {
	public OpenDetailListDataRequest() {
		super(TYPE_NORMAL,0, "user/receiveDetailList", "");
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
