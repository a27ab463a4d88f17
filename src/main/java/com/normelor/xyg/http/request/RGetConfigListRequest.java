/*
 * Builds the config/getConfigByKey request. It encodes the given keys as one JSON array string
 * with fastjson, then logs the request.
 */
package com.normelor.xyg.http.request;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 配置列表
 *
 */
public class RGetConfigListRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param stepAuditPass
	 *            要查询的配置键
	 */
	public RGetConfigListRequest(String[] stepAuditPass) {
		super(TYPE_NORMAL, 0,
				"config/getConfigByKey", "");
		List<String> keys = new ArrayList<>();
		// A null array throws NullPointerException here, and an empty one sends no keys parameter
		// at all. Example: {"a","b"} is sent as keys=["a","b"].
		if(stepAuditPass.length>0){
			Collections.addAll(keys, stepAuditPass);
			String json = JSON.toJSONString(keys);
			mRequestParams.add("keys", json);
		}

		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
