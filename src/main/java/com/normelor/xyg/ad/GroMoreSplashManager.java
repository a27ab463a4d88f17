/*
 * Loads and displays a mediated splash ad in a FrameLayout that the caller supplies, and reports
 * the outcome through SplashCallback. loadAd is the entry point: when the ad SDK is ready it calls
 * requestSplash at once, and otherwise it starts SDK initialisation and calls requestSplash from
 * onRun. requestSplash sizes the slot to the screen and attaches the shared mediation request
 * info. When the ad renders, it keeps the ad in splashAd and passes it to showSplash, which puts
 * the ad's view in the layout and attaches click and close listeners. Failure paths, the ad's
 * close and the initialiser's onPrepare end in onFinished, and destroySplash releases the last
 * rendered ad.
 */
package com.normelor.xyg.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.SimpleAction;
import com.normelor.xyg.manager.AdSdkInitializer;

/**
 * GroMore开屏广告管理类
 */
public class GroMoreSplashManager {

    private final Activity activity;
    private final MediationSplashRequestInfo requestInfo;
    private String logTag = "GroMoreSplashManager==";

    public GroMoreSplashManager(Activity context) {
        this.activity = context;
        // The request info is built once per manager and shared by every slot that requestSplash
        // creates. Each anonymous override returns the superclass value unchanged.
        requestInfo = new MediationSplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "") {
            @Nullable
            @Override
            public String getAdnName() {
                return super.getAdnName();
            }

            @Nullable
            @Override
            public String getAdnSlotId() {
                return super.getAdnSlotId();
            }

            @Nullable
            @Override
            public String getAppId() {
                return super.getAppId();
            }

            @Nullable
            @Override
            public String getAppkey() {
                return super.getAppkey();
            }
        };
    }

    /**
     * Requests one splash ad, passing 4500 as the last argument of loadSplashAd. A load failure, a
     * render failure or a null rendered ad ends in onFinished, and only a rendered non-null ad
     * goes on to showSplash.
     */
    private void requestSplash(String codeId, FrameLayout splashLayout, SplashCallback callback) {
        LogUtils.error("splash穿山甲初始化成功加载开屏时间===", System.currentTimeMillis() + "");
        // The screen width and height are passed as the accepted express view size, so the ad is
        // asked to fill the whole screen.
        int width = ScreenUtil.getScreenWidth(activity);
        int height = ScreenUtil.getScreenHeight(activity);

        // 构建广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(requestInfo).build()
                ).build();

        // 请求广告
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // This only logs; nothing is shown until onSplashRenderSuccess delivers the rendered
            // ad.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                LogUtils.error("开屏加载成功=", System.currentTimeMillis() + "");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (error != null) {
                    LogUtils.error("开屏广告==错误码=", error.getCode() + "错误信息" + error.getMsg());
                }
                // onFinished runs even when error is null, so the caller always leaves the splash
                // after a failed load.
                callback.onFinished();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad != null) {
                    // Keeping the rendered ad here lets destroySplash free it later; an ad that
                    // failed to render is never stored.
                    splashAd = ad;
                    LogUtils.error("开屏show", System.currentTimeMillis() + "");
                    showSplash(ad, splashLayout, callback);
                } else {
                    callback.onFinished();
                }

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                if (error != null) {
                    LogUtils.error("开屏广告==错误码=", error.getCode() + "错误信息" + error.getMsg());
                }
                callback.onFinished();
            }
        }, 4500);
    }

    private void showSplash(CSJSplashAd ad, FrameLayout splashLayout, SplashCallback callback) {

        // onShow fires before the ad view is attached and before any ad listener is set.
        callback.onShow();

        // 展示开屏广告
        splashLayout.removeAllViews();
        // The layout is cleared first, so the ad's view becomes its only child even if an earlier
        // ad was placed in the same layout.
        splashLayout.addView(ad.getSplashView());

        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtils.error("GroMore开屏广告==", "onSplashAdShow==" + System.currentTimeMillis());
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                LogUtils.error("GroMore开屏广告==", "onSplashAdClick");
                // 广告被点击，处理点击逻辑
                callback.onAdClicked();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // 广告关闭，处理关闭逻辑
                LogUtils.error("GroMore开屏广告==", "onSplashAdClose");
                // Closing the ad ends the flow with onFinished whatever closeType is, while a
                // click only reports onAdClicked and does not end it.
                callback.onFinished();
            }
        });
    }

    public interface SplashCallback {
        void onFinished();

        void onAdClicked();

        void onShow();
    }

    public void loadAd(String codeId, FrameLayout splashLayout, SplashCallback callback) {
        LogUtils.error("splash穿山甲初始化加载开屏时间===", System.currentTimeMillis() + "");
        LogUtils.error("csj===", "load开屏广告");
        if (TTAdSdk.isSdkReady()) {
            requestSplash(codeId, splashLayout, callback);
        } else {
            LogUtils.error("开屏初始化开始", System.currentTimeMillis() + "");
            AdSdkInitializer.startCsjSdk(activity, logTag, new SimpleAction() {

                @Override
                public void onRun() {
                    requestSplash(codeId, splashLayout, callback);
                }

                @Override
                public void onPrepare() {
                    super.onPrepare();
                    // onPrepare runs the superclass step and then ends the splash with onFinished,
                    // and no ad is requested on this path.
                    callback.onFinished();
                }
            });
        }
    }

    /**
     * Holds the most recently rendered splash ad, and stays null until onSplashRenderSuccess
     * stores one.
     */
    private CSJSplashAd splashAd;

    /**
     * Does nothing when no ad has rendered or the ad has no mediation manager, and leaves splashAd
     * set after destroying.
     */
    public void destroySplash() {
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }
}
