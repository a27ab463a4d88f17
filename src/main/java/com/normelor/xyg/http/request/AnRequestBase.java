/*
 * Base for every request object here. The constructor resolves the endpoint URL and fills a
 * RequestParams with the common parameter map from TaskManager. Subclass constructors run after
 * super returns, so the shared set is already present when they add their own fields. Callers then
 * read the finished request through getUrl and getRequestParams.
 */
package com.normelor.xyg.http.request;

import com.loopj.android.http.RequestParams;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.manager.TaskManager;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AnRequestBase implements Serializable, ActivityCallback {

	private static final long serialVersionUID = 1L;

	/**
	 * 默认http接口请求地址
	 */
	public static final String DEFAULT_HTTP_HOST_ADDRESS = "https://" + "api.service.example";

	protected static int TYPE_NORMAL = 0;
	protected static int TYPE_BENDIIP = 3;
	protected static int TYPE_TING = 4;
	protected static int TYPE_QINGYA = 5;
	protected static int TYPE_XIAOTING = 6;
	protected static int TYPE_ZHAOZHENG = 7;
	protected static int TYPE_ZHAOYUE = 8;

	/** 接口动作 */
	protected String mAction;
	/** 请求路径 */
	protected String mUrl;
	/** 请求参数 */
	protected RequestParams mRequestParams;
	/** 响应请求 */
	protected JSONObject mJson;

	/**
	 * mRequestType and post are passed unchanged to TaskManager.buildRequestParams, together with
	 * the action and the fixed string "api". What they change is decided there, not in this class.
	 */
	public AnRequestBase(int type, int mRequestType, String action, String post) {
		// type 参数未使用，所有请求都发往同一地址：系统属性 xyg.server，未设置时为默认地址
		this.mAction = action;
		// Example: with xyg.server unset and action "user/get", mUrl becomes
		// DEFAULT_HTTP_HOST_ADDRESS + "/user/get". The action is appended verbatim, including any
		// leading slash it carries.
		this.mUrl = System.getProperty("xyg.server", DEFAULT_HTTP_HOST_ADDRESS) + "/" + action;
		mRequestParams = new RequestParams();

		Map<String, String> m = TaskManager.getInstance().buildRequestParams(
				mRequestType, action, "api", post);
		Set<Map.Entry<String, String>> bindings = m.entrySet();
		// 添加参数集合到http请求参数集合
		for (Map.Entry<String, String> binding : bindings) {
			mRequestParams.add(binding.getKey(), binding.getValue());
		}
	}

	public RequestParams getRequestParams() {
		return this.mRequestParams;
	}

	public String getUrl() {
		return this.mUrl;
	}

}
