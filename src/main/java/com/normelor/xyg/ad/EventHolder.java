/*
 * Loads and shows one bytedance full-screen video for a fixed code id, and accepts a show that
 * arrives before the ad is ready. requestAd sets notReady and loads, starting the SDK if needed.
 * Every load outcome, success or error, ends in onAdReady, which clears notReady and runs a queued
 * show. showFullScreen plays the ad only if its mediation manager reports ready and nulls it so it
 * plays once; on close it reports the click flag and calls requestAd for the next ad, and
 * otherwise it requests again and may toast a failure.
 */
package com.normelor.xyg.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.SimpleAction;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.manager.AdSdkInitializer;

public class EventHolder {
    private TTAdNative adNative;
    private final String codeId;
    private TTAdManager adManager;
    public TTFullScreenVideoAd fullScreenAd;
    public String tag;
    public Activity activity;
    public FullScreenCallback callback;
    public EmptyDialog loadingDialog;
    /**
     * When false, a queued show waits without a dialog.
     */
    private boolean showLoadingEnabled = true;
    /**
     * Starts true and is cleared only in onAdReady, so show() before any load outcome only queues
     * the show. The constructor does not load, so requestAd is what moves things forward.
     */
    private boolean notReady = true;
    /**
     * Also gates the start-of-playback tip in onAdShow, not just the failure toast.
     */
    private boolean showToastOnFail = true;
    private boolean pendingShow = false;
    public boolean adClicked;
    /**
     * Tip from the latest show(String) call. A null or blank value falls back to the default text
     * in onAdShow.
     */
    private String toastTip;

    public EventHolder(Activity activity, String tag, String codeId, FullScreenCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;
        this.codeId = codeId;
        initAdNative();
    }

    /**
     * Requires a cached ad whose mediation manager exists and is ready. Example: a load error with
     * no cached ad still runs onAdReady, so a queued show lands in the else branch, which requests
     * again and toasts the failure.
     */
    private void showFullScreen() {
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null && fullScreenAd.getMediationManager().isReady()) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    LogUtils.error(tag + "-GroMore-", "onAdShow");
                    if (showToastOnFail) {
                        if (StringUtils.isNotBlank(toastTip)) {
                            ToastUtils.showFiltered(activity, toastTip);
                        } else {
                            ToastUtils.showFiltered(activity, "完成观看，即可领取奖励");
                        }
                    }
                    callback.onAdShown();
                }

                @Override
                public void onAdVideoBarClick() {
                    adClicked = true;
                    LogUtils.error(tag + "-GroMore-", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    LogUtils.error(tag + "-GroMore-", "onAdClose");
                    // The click flag is reported and then reset, and a new load starts so the next
                    // show can be ready.
                    callback.onAdClosed(adClicked);
                    adClicked = false;
                    requestAd();
                }

                @Override
                public void onVideoComplete() {
                    LogUtils.error(tag + "-GroMore-", "onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    LogUtils.error(tag + "-GroMore-", "onSkippedVideo");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
            // Nulled right after the show so the same ad is never shown twice. Until the reload
            // caches a new ad, showFullScreen takes the failure branch.
            fullScreenAd = null;
        } else {
            requestAd();
            if (showToastOnFail) {
                ToastUtils.showFiltered(activity, "加载失败，请稍后再试~");
            }
        }
    }

    /**
     * Uses LOAD rather than PRELOAD. Only onFullScreenVideoCached(ad) stores an ad, while onError
     * also calls onAdReady so a waiting show is not left pending.
     */
    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();
        if (adNative == null) {
            initAdNative();
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.error(tag + "-GroMore-", "onError：code=" + i + "--" + s);
                onAdReady();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.error(tag + "-GroMore-", "onFullScreenVideoAdLoad");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.error(tag + "-GroMore-", "onFullScreenVideoCached缓存成功");
                fullScreenAd = ttFullScreenVideoAd;
                onAdReady();
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.error(tag + "-GroMore-", "onFullScreenVideoCached");
            }
        });
    }

    /**
     * Nulls the dialog only after dismissing one that is showing, so showLoading builds a fresh
     * dialog next time.
     */
    public void dismissLoading() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    public void requestAd() {
        notReady = true;
        if (TTAdSdk.isSdkReady()) {
            loadAd();
        } else {
            AdSdkInitializer.startCsjSdk(activity, tag, new SimpleAction() {
                @Override
                public void onPrepare() {
                    super.onPrepare();
                    onAdReady();
                }

                @Override
                public void onRun() {
                    loadAd();
                }
            });
        }
    }

    /**
     * Only drops the cached ad. adNative and the callback are kept, so requestAd still works
     * afterwards.
     */
    public void release() {
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    public void setShowLoading(boolean showLoading) {
        showLoadingEnabled = showLoading;
    }

    public void setShowToastOnFail(boolean showToast) {
        showToastOnFail = showToast;
    }

    /**
     * Within this class it is reached from the load callbacks and the SDK start's onPrepare.
     * pendingShow is cleared before the replay, so one queued show plays at most once.
     */
    public void onAdReady() {
        notReady = false;
        dismissLoading();
        if (pendingShow) {
            pendingShow = false;
            showFullScreen();
        }
    }

    public void show() {
        show((String) null);
    }

    public void show(String toast) {
        // The tip is stored even when the show is queued, so it applies when the queued show
        // plays.
        toastTip = toast;
        if (notReady) {
            pendingShow = true;
            if (showLoadingEnabled) {
                showLoading();
            }
        } else {
            showFullScreen();
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new EmptyDialog(activity, 17, null);
        }
        if (!activity.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    public interface FullScreenCallback {
        void onAdShown();

        void onAdClosed(boolean clicked);
    }
}
