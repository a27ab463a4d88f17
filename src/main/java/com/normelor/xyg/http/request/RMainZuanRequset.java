/*
 * Builds a parameterless request for aid/getUndo/adInfo and logs its action and URL when
 * constructed.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

public class RMainZuanRequset extends AnRequestBase {
	private static final long serialVersionUID = 1L;


	public RMainZuanRequset() {
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/getUndo/adInfo", "");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}

}
