/*
 * Builds signed request URLs for one ad id. Each builder joins a host and path, the shared query
 * from buildCommonParams and a keycode from buildSignKey, then logs and returns the result. Both
 * helpers read the same device id, cached IMEI, SDK level, app id and current user id, so the
 * keycode covers the values sent in the query. Every host passes through h5, so one system
 * property redirects all of them. The user entity from YdApplication must be non-null, since both
 * helpers dereference it.
 */
package com.normelor.xyg.xianwan;

import android.content.Context;
import android.os.Build;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.Md5Utils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.util.PhoneInfoUtils;

public class XianwanUrls {

    /** The H5 host of an address: the system property xianwan.h5 where it is set (a stand-in on this machine). */
    private static String h5(String url) {
        // When the property is unset, its default equals the prefix, so the address comes back
        // unchanged; replace swaps every occurrence of the prefix text, not just the leading one.
        return url.replace("https://h5.17xianwan.com/", System.getProperty("xianwan.h5", "https://h5.17xianwan.com/"));
    }

    /**
     * 构建闲玩的任务详情H5地址
     */
    public static String buildDetailUrl(Context context, int adId, String path) {

        StringBuilder sb = new StringBuilder();
        // The '?' is added after the path, so for example path 'a/b' gives host +
        // 'a/b?ptype=2&...&keycode=...'; a path that already carries its own query would end up
        // with a second '?'.
        sb.append(h5("https://h5.17xianwan.com/")).append(path).append("?")
                .append(buildCommonParams(context, adId, ""))
                .append("&keycode=").append(buildSignKey(context, adId));


        LogUtils.error("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    /**
     * 任务详情接口地址
     */
    public static String buildAdInfoUrl(Context context, int adId) {

        StringBuilder sb = new StringBuilder();
        sb.append(h5("https://h5.17xianwan.com/try/API/try_api_adInfo?"))
                .append(buildCommonParams(context, adId, ""))
                .append("&keycode=").append(buildSignKey(context, adId));


        LogUtils.error("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    /**
     * 调用下载接口
     */
    public static String buildClickUrl(Context context, int adId) {

        StringBuilder sb = new StringBuilder();
        // The prefix puts 'action=UserClick&' in front of ptype, while the keycode is computed
        // without it.
        sb.append(h5("https://h5.17xianwan.com/try/API/try_api_adClick?"))
                .append(buildCommonParams(context, adId, "action=UserClick&"))
                .append("&keycode=").append(buildSignKey(context, adId));


        LogUtils.error("闲玩下载地址===", sb.toString());
        return sb.toString();
    }

    /**
     * 福利任务=领取奖励交任务接口url
     */
    public static String buildAwardUrl(Context context, int adId) {

        StringBuilder sb = new StringBuilder();
        sb.append(h5("https://h5.17xianwan.com/getaward?"))
                .append(buildCommonParams(context, adId, ""))
                .append("&keycode=").append(buildSignKey(context, adId));


        LogUtils.error("闲玩福利地址===", sb.toString());
        return sb.toString();
    }

    /**
     * 导航任务 接口url
     */
    public static String buildNavigationUrl(Context context, int adId) {

        StringBuilder sb = new StringBuilder();
        sb.append(h5("https://h5.17xianwan.com/adwall/api/actnavigation?"))
                .append(buildCommonParams(context, adId, ""))
                .append("&keycode=").append(buildSignKey(context, adId));


        LogUtils.error("闲玩详情地址===", sb.toString());
        return sb.toString();
    }

    /**
     * 闲玩客服策略接口
     */
    public static String buildServiceUrl(Context context, int adId, int type) {
        StringBuilder sb = new StringBuilder();
        // The type goes in front of the common fields, for example type 3 gives
        // 'type=3&ptype=2&...'; it is not part of the signature.
        sb.append(h5("https://h5.17xianwan.com/try/try_cpl_strategy.aspx?"))
                .append(buildCommonParams(context, adId, "type=" + type + "&"))
                .append("&keycode=").append(buildSignKey(context, adId));
        LogUtils.error("闲玩客服地址===", sb.toString());
        return sb.toString();
    }


    /**
     * 构建公共参数
     */
    public static String buildCommonParams(Context context, int adId, String prestr) {

        // prestr is prepended as is, so a non-empty one must end with '&'. The two %d slots need
        // integral values: userId must be an int, a long or a boxed form of these, or
        // String.format throws IllegalFormatConversionException.
        String fmt = prestr + "ptype=2&androidosv=%s&msaoaid=%s&appid=%s&deviceid=%s&appsign=%d&adid=%d&xwversion=2";

        return String.format(fmt, Build.VERSION.SDK_INT
                , PhoneInfoUtils.getCachedImei()
                , "YOUR_XIANWAN_APP_ID"//闲玩的固定值
                , PhoneInfoUtils.getDeviceId(context)
                , YdApplication.getInstance().getUserEntity().userId
                , adId
        );
    }

    /**
     * 构建签名
     */
    public static String buildSignKey(Context context, int adId) {

        //adKey 固定值
        int adKey = 2;

        // The field order here differs from the query order and is part of the hash, so reordering
        // or adding a field changes every keycode. For example, adKey 2, SDK 33 and adId 7 hash
        // '2' + deviceId + imei + '33' + appId + userId + '7' + key.
        String str = "" + adKey
                + PhoneInfoUtils.getDeviceId(context)
                + PhoneInfoUtils.getCachedImei()
                + Build.VERSION.SDK_INT
                + "YOUR_XIANWAN_APP_ID"//闲玩的固定值
                + YdApplication.getInstance().getUserEntity().userId
                + adId
                + "YOUR_XIANWAN_APP_KEY";//key

        return Md5Utils.md5(str);
    }


    /**
     * 提交游戏ID接口地址
     */
    public static String buildSubmitGameUrl(Context context, int adId) {

        StringBuilder sb = new StringBuilder();
        sb.append(h5("https://h5.17xianwan.com/submitGameId?"))
                .append(buildCommonParams(context, adId, ""))
                .append("&keycode=").append(buildSignKey(context, adId));

        LogUtils.error("闲玩详情地址===", sb.toString());
        return sb.toString();
    }
}
