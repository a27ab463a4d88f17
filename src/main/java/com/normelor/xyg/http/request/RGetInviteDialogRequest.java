/*
 * Builds the user/updateRecom request. It sends the inviter id with caller-supplied device
 * identifiers, adds the same PhoneInfoUtils device readings that the phone-binding request
 * gathers, then logs the URL and all parameters.
 */
package com.normelor.xyg.http.request;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

/**
 * 填写邀请码
 *
 */
public class RGetInviteDialogRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetInviteDialogRequest(int recomUserId, String deviceId,
			String serialNo, String subId, String androidId,
			String deviceModel, String simState, String comment) {
		super(TYPE_NORMAL, 0, "user/updateRecom", "");
		// The inviter id is sent as decimal text, so 1024 becomes "1024".
		mRequestParams.add("recomUserId", "" + recomUserId);
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("serialNo", serialNo);
		mRequestParams.add("subId", subId);
		mRequestParams.add("androidId", androidId);
		mRequestParams.add("deviceModel", deviceModel);
		mRequestParams.add("simState", simState);
		// The idfa key always goes out empty; the comment argument is sent under its own key.
		mRequestParams.add("idfa", "");
		mRequestParams.add("comment", comment);
		// 品牌
		mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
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
		// Width and height are joined with an underscore, so a 720 by 1280 screen yields
		// "720_1280".
		mRequestParams.add("screenWidthAndHeight",PhoneInfoUtils.getScreenWidth() +"_"+PhoneInfoUtils.getScreenHeight());
		LogUtils.error("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
