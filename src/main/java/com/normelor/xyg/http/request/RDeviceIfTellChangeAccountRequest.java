/*
 * Builds the user/checkUserByDeviceIfTellChangeAccount request. It pairs the given user id with
 * the device id that PhoneInfoUtils reads from the application context and with a stored
 * identifier, then logs the request.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/**
 * 检查设备是否需要提示切换账号
 */
public class RDeviceIfTellChangeAccountRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @param userId
	 * 			用户id
	 */
	public RDeviceIfTellChangeAccountRequest(int userId) {
		super(TYPE_NORMAL, 0,
				"user/checkUserByDeviceIfTellChangeAccount", "");
		mRequestParams.add("userId", "" + userId);
		mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId(YdApplication.getInstance()));
		// The oaid parameter is filled from the value YdApplication holds under the key
		// "android_imei".
		mRequestParams.add("oaid", YdApplication.getInstance().getString("android_imei"));
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}

}
