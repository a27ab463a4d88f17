/*
 * Builds an aduserRecord/download request for one aid. It attaches the device id and the same
 * block of hardware, locale, network and screen readings that RSetDeviceRequest and
 * RTaskIsUserRequest send. Each reading is taken from PhoneInfoUtils when the object is
 * constructed, not when it is sent.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/**
 * 统计任务下载
 * 
 * */
public class RSetStatisTaskDownRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;
    
    public RSetStatisTaskDownRequest(int aid) {
	super(AnRequestBase.TYPE_NORMAL, 0, "aduserRecord/download", "");
	mRequestParams.add("aid", aid+"");
	// The trailing + "" turns whatever getDeviceId returns into its string form, so a null result
	// would be sent as the text null.
	mRequestParams.add("deviceId",PhoneInfoUtils.getDeviceId(YdApplication.getInstance())+"");
	
	mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
	// This key carries the value returned by getUptimeSeconds, turned to text.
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
	// Joined as width, underscore, height, so 1080 and 1920 give "1080_1920".
	mRequestParams.add("screenWidthAndHeight",PhoneInfoUtils.getScreenWidth() + "_" + PhoneInfoUtils.getScreenHeight());
	
	
	LogUtils.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
    }

}
