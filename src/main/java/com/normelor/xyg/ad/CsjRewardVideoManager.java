/*
 * Preloads and plays bytedance reward videos, keyed by code id. requestAd starts the SDK if
 * needed, and loadAd stores a cached ad in adCache before calling onRewardVideoCached. showAd then
 * takes that entry, shows it once and replaces it with null. Outcomes reach the RewardListener:
 * onLoadFailed for init or load errors, onShowFailed when no usable ad is cached, and onRewarded
 * only for a valid reward, carrying the click flag gathered during playback.
 */
package com.normelor.xyg.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.callback.SimpleAction;
import com.normelor.xyg.manager.AdSdkInitializer;
import com.normelor.xyg.payredenvelope.CommenCSJToastEntity;

import java.util.HashMap;

public class CsjRewardVideoManager {
    public Activity activity;
    public RewardListener listener;
    private TTAdManager adManager;
    private TTAdNative adNative;
    public String logTag;
    /**
     * Maps a code id to its cached ad. A null value means the last load failed or the ad was
     * already shown, and showAd treats it the same as a missing key.
     */
    public HashMap<String, TTRewardVideoAd> adCache;
    /**
     * Set by a video bar click and reset after each reward callback, whether or not the reward was
     * valid.
     */
    public boolean adClicked;

    public CsjRewardVideoManager(Activity activity, String logTag, RewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.logTag = logTag;
        initAdNative();
        if (adCache == null) {
            adCache = new HashMap<>();
        }
    }

    private void loadAd(final String codeId) {
        // PRELOAD marks this request as caching ahead of a show. The ad becomes usable only once
        // onRewardVideoCached(ad) stores it; the other load callbacks only log.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        // Runs a second initAdNative attempt. If that still yields no adNative, the failure is
        // reported instead of throwing.
        if (adNative == null) {
            initAdNative();
        }
        if (adNative == null) {
            LogUtils.error(logTag + "=csj=", "mTTAdNative=null");
            listener.onLoadFailed();
            return;
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(logTag + "=csj=", "onError: " + code + ", " + message + "==" + codeId + "==");
                listener.onLoadFailed();
                // The null entry replaces any older ad for this code id, so a later showAd reports
                // failure.
                adCache.put(codeId, null);
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.error(logTag + "=csj=", "onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.error(logTag + "=csj=", "onRewardVideoCached视频缓存好了");
                adCache.put(codeId, ttRewardVideoAd);
                listener.onRewardVideoCached();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.error(logTag + "=csj=", "onRewardVideoAdLoad");
            }
        });
    }

    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * Marked synchronized, so calls on one instance run one at a time up to the load request. When
     * the SDK is not ready, onPrepare reports onLoadFailed and onRun loads the ad.
     */
    public synchronized void requestAd(final String codeId) {
        if (TTAdSdk.isSdkReady()) {
            loadAd(codeId);
        } else {
            AdSdkInitializer.startCsjSdk(activity, logTag, new SimpleAction() {
                @Override
                public void onPrepare() {
                    super.onPrepare();
                    listener.onLoadFailed();
                }

                @Override
                public void onRun() {
                    loadAd(codeId);
                }
            });
        }
    }

    /**
     * Drops cached ads and SDK handles. A later loadAd calls initAdNative again to rebuild them.
     */
    public void release() {
        if (adCache != null) {
            adCache.clear();
        }
        adNative = null;
        adManager = null;
    }

    public void showAd(final String codeId, final CommenCSJToastEntity toastEntity) {
        // A null or finishing activity returns silently, without onShowFailed, so the caller's
        // fallback chain is not triggered.
        if (activity == null || activity.isFinishing())
            return;

        if (adCache.isEmpty() || !adCache.containsKey(codeId)) {
            LogUtils.error(logTag + "=csj=", "展示失败");
            listener.onShowFailed();
            return;
        }
        TTRewardVideoAd ttRewardVideoAd = adCache.get(codeId);
        if (ttRewardVideoAd == null) {
            LogUtils.error(logTag + "=csj=", "展示失败");
            listener.onShowFailed();
            return;
        }
        // Before playback the configured firstTip is shown, or a fixed default text when no config
        // was loaded.
        if (toastEntity != null) {
            LogUtils.error("服务短配置信息CSJshow==", toastEntity.firstTip);
            ToastUtils.showLong(activity, toastEntity.firstTip);
        } else {
            LogUtils.error("服务短配置信息CSJshow==", "没有拿到配置数据信息");
            ToastUtils.showLong(activity, "观看完整视频，即可领取奖励～");
        }
        //设置广告互动监听回调
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.error(logTag + "=csj=", "onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                adClicked = true;
            }

            @Override
            public void onAdClose() {
                LogUtils.error(logTag + "=csj=", "onAdClose");
                listener.onAdClosed();

            }

            @Override
            public void onVideoComplete() {
                LogUtils.error(logTag + "=csj=", "onVideoComplete");

            }

            @Override
            public void onVideoError() {
                LogUtils.error(logTag + "=csj=", "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                LogUtils.error(logTag + "=csj=", "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.error(logTag + "=csj=", "onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only a valid reward reaches the listener. isVerify is fixed to true and the
                // click flag goes in the third argument; lastTips is shown only when config
                // exists.
                if (isRewardValid) {
                    listener.onRewarded(codeId, true, adClicked, null);
                    if (toastEntity != null) {
                        LogUtils.error("服务短配置信息CSJonRewardArrived==", toastEntity.lastTips);
                        ToastUtils.showLong(activity, toastEntity.lastTips);
                    }
                }
                adClicked = false;
                LogUtils.error(logTag + "=csj=", "onRewardArrived");
            }
        });

        //展示广告

        LogUtils.error(logTag + "=csj=", "showRewardVideoAd=" + codeId);
        ttRewardVideoAd.showRewardVideoAd(activity);
        // Clearing the entry after the show call makes each cached ad playable once. The next
        // showAd fails until another load caches a new ad.
        adCache.put(codeId, null);
    }

    public interface RewardListener {
        void onLoadFailed();

        void onShowFailed();

        void onRewardVideoCached();

        void onRewarded(String codeId, boolean isVerify, boolean isComplete, Object object);

        void onAdClosed();

    }

}
