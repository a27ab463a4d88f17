/*
 * Builds the user/phone/bind/check request. The caller passes device identifiers that the argument
 * names mark as MD5 values. The constructor adds brand, locale, carrier, memory, storage,
 * timezone, MAC and screen readings taken from PhoneInfoUtils, then logs the URL with all
 * parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/** 绑定手机号请求接口 */
public class BindPhoneRequest extends AnRequestBase {

	public BindPhoneRequest(String deviceId, String serialNoMd5,
							String subscriberIdMd5, String androidIdMd5, String cpuSerialMd5,
							String simStateMd5, String idfaMd5) {
		super(TYPE_NORMAL, 0,
				"user/phone/bind/check", "");
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("serialNo", serialNoMd5);
		mRequestParams.add("subId", subscriberIdMd5);
		mRequestParams.add("androidId", androidIdMd5);
		// Parameter names differ from argument names: cpuSerialMd5 is sent as deviceModel and
		// idfaMd5 as comment, while the idfa key itself goes out as an empty string.
		mRequestParams.add("deviceModel", cpuSerialMd5);
		mRequestParams.add("simState", simStateMd5);
		mRequestParams.add("idfa", "");
		mRequestParams.add("comment", idfaMd5);
		// 品牌
		mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
		// Despite the key name, the value is whatever getUptimeSeconds returns, converted to text.
		mRequestParams.add("elapsedRealtimeNanos",
				PhoneInfoUtils.getUptimeSeconds()+"");
		mRequestParams.add("country",
				PhoneInfoUtils.getCountryCode());
		mRequestParams.add("language",
				PhoneInfoUtils.getLanguage());
		mRequestParams.add("networkOperatorName",
				PhoneInfoUtils.getCarrierName(YdApplication.getInstance()));
		mRequestParams.add("totalMemory",
				PhoneInfoUtils.getTotalMemory(YdApplication.getInstance())+"");
		mRequestParams.add("internalTotalSpaceZJ",
				PhoneInfoUtils.getInternalTotalSpaceBytes(YdApplication.getInstance())+"");
		// 系统更新时间
		mRequestParams.add("buildTime",
				PhoneInfoUtils.getSystemUpdateTime() + "");
		mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
		mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getSimMacAddress(YdApplication.getInstance()));
		mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress());
		// Width and height are joined with an underscore, so a 1080 by 2340 screen yields
		// "1080_2340".
		mRequestParams.add("screenWidthAndHeight",PhoneInfoUtils.getScreenWidth() +"_"+PhoneInfoUtils.getScreenHeight());
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
