/*
 * Builds the config/getSystemNotice request with only the shared base parameters, then logs the
 * URL and parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 主页上面广播
 *
 */
public class RGetMainTopRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetMainTopRequest() {
		super(TYPE_NORMAL, 0,
				"config/getSystemNotice", "");
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
