/*
 * Builds an aid/checkUserDoneAd request for one ad id, followed by hardware, locale, network and
 * screen readings taken from PhoneInfoUtils at construction. Unlike RSetStatisTaskDownRequest, it
 * sends no deviceId key.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/** 判断是否可接任务 */
public class RTaskIsUserRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RTaskIsUserRequest(int adId) {
		super(AnRequestBase.TYPE_NORMAL, 0, "aid/checkUserDoneAd", "");
		mRequestParams.add("adId", adId + "");

		// This block matches the one in RSetDeviceRequest and RSetStatisTaskDownRequest key for
		// key. Changing a key here without changing the other two makes the three requests
		// diverge.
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
		// Joined as width, underscore, height, so 720 and 1280 give "720_1280".
		mRequestParams.add("screenWidthAndHeight",PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());

		
		
		LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
