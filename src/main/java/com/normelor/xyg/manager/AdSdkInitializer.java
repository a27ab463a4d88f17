/*
 * Starts the app's ad SDKs in a fixed order and tracks the TTAdSdk lifecycle in two static flags
 * shared across calls. initAdSdks sets up TTAdSdk, GDTAdSdk, KsAdSDK and AdSdk in turn. The
 * TTAdSdk step builds its mediation config from an asset JSON and a channel segment, then calls
 * startCsjSdk. ttInitialized lets TTAdSdk.init run once per process, while ttNeedInit decides
 * whether TTAdSdk.start runs again. The DPSdk short-video setup is chained to a successful start.
 * updateOaid later pushes a user id into the TTAdSdk segment config.
 */
package com.normelor.xyg.manager;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.qq.e.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.SimpleAction;
import com.normelor.xyg.util.AssetTextReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告sdk初始化
 */
public class AdSdkInitializer {

    private static String logTag = "AdInitManager==";
    /**
     * True until TTAdSdk.start reports success; the fail callback sets it back, so a later
     * startCsjSdk call retries the start. It is public and static, so other classes can read or
     * change it.
     */
    public static boolean ttNeedInit = true;
    /**
     * Set once TTAdSdk.init has been called; nothing in this class clears it again.
     */
    public static boolean ttInitialized;
    //广告sdk初始化
    public static void initAdSdks(Context context) {
        // The TTAdSdk start result arrives through a callback, so the SDKs below may be set up
        // before it reports back.
        initTtAdSdk(context);
        initGdtSdk(context);
        initKuaishouSdk(context);
        initMeishuSdk(context);
    }
    //穿山甲初始化
    private static void initTtAdSdk(Context context) {
        LogUtils.error("穿山甲初始化", "穿山甲初始化");
        JSONObject jsonObject = null;
        // Local mediation config read from an asset. If the text does not parse, the exception is
        // swallowed and jsonObject stays null when it reaches setCustomLocalConfig.
        String json = AssetTextReader.readAssetText("site_config_5098783.txt", context);
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {}
        String channel = YdApplication.getInstance().resolveChannel();
        // Segment info carries the resolved channel into the mediation config.
        MediationConfigUserInfoForSegment temp = new MediationConfigUserInfoForSegment();
        temp.setChannel(channel);
        LogUtils.error("application穿山甲初始化开始时间===", System.currentTimeMillis()+"");
        // 避免重复初始化
        if (!ttInitialized){
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName(context.getResources().getString(R.string.app_name))
                    .titleBarTheme(-1)
                    .allowShowNotify(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 3, 2, 5)
                    .supportMultiProcess(false)
                    .useMediation(true)
                    .setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(jsonObject)
                            .setMediationConfigUserInfoForSegment(temp)
                            .build())
                    .build());
            ttInitialized = true;
        }else {
            LogUtils.error("穿山甲TTAdSdk.init","初始化过了");
        }
        // Runs whether or not init ran this time; startCsjSdk decides from ttNeedInit whether to
        // start. With no callback, the result only changes the flags and, on success, starts
        // DPSdk.
        startCsjSdk(context,logTag,null);
    }
    //短视频初始化
    private static void initShortVideoSdk(Context context) {
        LogUtils.error("短视频初始化==", "短视频初始化");
        // isStartSuccess keeps DPSdk from being set up twice; once it has succeeded, only a log
        // line is written. The start result itself is only logged.
        if (!DPSdk.isStartSuccess()) {
            DPSdk.init(context,  "SDK_Setting_5098783.json", new DPSdkConfig.Builder().debug(false).build());
            DPSdk.start((b, s) -> {
                LogUtils.error("短视频----", "b:" + b + "s:" + s);
            });
        }else {
            LogUtils.error("短视频初始化成功==", "短视频初始化成功");
        }
    }
    //穿山甲start
    public static void startCsjSdk(Context context,String logTag, SimpleAction callback) {
        LogUtils.error("initCSJStart初始化===", "initCSJStart");
        if (ttNeedInit) {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    LogUtils.error("initCSJStart"+"穿山甲初始化成功===", "initCSJStart"+"穿山甲初始化成功");
                    // Cleared before the callback runs, so a callback that calls startCsjSdk again
                    // takes the else branch.
                    ttNeedInit = false;
                    if (callback != null) {
                        callback.onRun();
                    }
                    // initShortVideoSdk is called only from here, so DPSdk is set up only after
                    // TTAdSdk has started.
                    initShortVideoSdk(context);
                }

                @Override
                public void fail(int code, String msg) {
                    LogUtils.info("csj===fail", "fail:  code = " + code + " msg = " + msg);
                    // Reset so that the next startCsjSdk call tries TTAdSdk.start again.
                    ttNeedInit = true;
                    if (callback != null) {
                        callback.onPrepare();
                    }
                }
            });
        }else {
            if (callback != null) {
                callback.onPrepare();
            }
        }

    }
    //快手初始化
    public static void initKuaishouSdk(Context context) {
        LogUtils.error("快手初始化", "快手初始化");
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(context.getResources().getString(R.string.app_name))
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                .showNotification(true)
                .debug(true)
                .build());
    }
    //美数
    private static void initMeishuSdk(Context context) {
        AdSdk.init(context, new MSAdConfig.Builder()
                .appId("YOUR_MS_APP_ID")
                .enableDebug(false)
                .downloadConfirm(1)
                .build());
    }
    //优量汇
    private static void initGdtSdk(Context context) {
        LogUtils.error("优量汇初始化", "优量汇初始化");
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
    }
    //穿山甲oaid透传
    public static void updateOaid(String oaid) {
        LogUtils.error("oaid穿山甲设置初始化", "oaid穿山甲设置初始化");
        // A new segment object is built rather than reusing the one from init, so the channel is
        // set again next to the user id.
        MediationConfigUserInfoForSegment temp = new MediationConfigUserInfoForSegment();
        temp.setUserId(oaid);
        temp.setChannel(YdApplication.getInstance().resolveChannel());
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(temp)
                        .build()).build());
    }
}
