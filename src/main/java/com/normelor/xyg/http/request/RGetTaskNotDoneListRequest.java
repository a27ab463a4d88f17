/*
 * Builds a paged request for aid/playing/getUnDoingAds, passing the page index and page size
 * through as decimal text, so 2 and 20 become "2" and "20". No range check is made, so zero or
 * negative values are sent as they are.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

/**
 * 获取未完成任务列表信息请求
 */
public class RGetTaskNotDoneListRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RGetTaskNotDoneListRequest(int pageIndex, int pageSize) {
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/playing/getUnDoingAds", "");
		mRequestParams.add("pageIndex", pageIndex + "");
		mRequestParams.add("pageSize", pageSize + "");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}

}
