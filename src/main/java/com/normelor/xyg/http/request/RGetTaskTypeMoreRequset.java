/*
 * Builds a request for aid/flash/getMixTimeAd with the id as its one parameter. The class-level
 * annotation silences the missing serialVersionUID warning instead of declaring one.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;

@SuppressWarnings("serial")
public class RGetTaskTypeMoreRequset extends AnRequestBase {
     
	public RGetTaskTypeMoreRequset(int id) {
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/flash/getMixTimeAd", "");
		mRequestParams.add("id", id+"");
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
		
	}
	  
}
