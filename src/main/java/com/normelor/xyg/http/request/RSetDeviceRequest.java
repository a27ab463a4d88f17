/*
 * Builds the user/device/record request from the caller's device identifiers, plus hardware,
 * locale, network and screen details read through PhoneInfoUtils at construction time. Several of
 * those readings take YdApplication.getInstance() as an argument, so the application instance has
 * to be available when this constructor runs. Every parameter is added before the closing log
 * line, so the log shows the full set.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/** 注册设备 
 * */
public class RSetDeviceRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RSetDeviceRequest(String deviceId, String serialNo, String subId,
			String androidId, String deviceModel, String simState,
			String idfa, boolean needInsert) {
		super(AnRequestBase.TYPE_NORMAL, 0, "user/device/record", "");
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("serialNo", serialNo);
		mRequestParams.add("subId", subId);
		mRequestParams.add("androidId", androidId);
		mRequestParams.add("deviceModel", deviceModel);
		mRequestParams.add("simState", simState);
		// The idfa key is sent as an empty string, and the idfa argument's value is sent under the
		// comment key instead.
		mRequestParams.add("idfa", "");
		mRequestParams.add("comment", idfa);
		mRequestParams.add("needInsert", needInsert+"");
		mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
		mRequestParams.add("elapsedRealtimeNanos", PhoneInfoUtils.getUptimeSeconds()+"");
		mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
		mRequestParams.add("language", PhoneInfoUtils.getLanguage());
		mRequestParams.add("networkOperatorName", PhoneInfoUtils.getCarrierName(YdApplication.getInstance()));
		mRequestParams.add("totalMemory", PhoneInfoUtils.getTotalMemory(YdApplication.getInstance())+"");
		mRequestParams.add("internalTotalSpaceZJ", PhoneInfoUtils.getInternalTotalSpaceBytes(YdApplication.getInstance())+"");
		mRequestParams.add("buildTime", PhoneInfoUtils.getSystemUpdateTime()+"");
		mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
		mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getSimMacAddress(YdApplication.getInstance()));
		mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress());
		// Width and height are joined with an underscore, so 1080 and 1920 give "1080_1920".
		mRequestParams.add("screenWidthAndHeight",PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());
		
		LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	}

}
