/*
 * Loads, caches and plays mediated reward videos keyed by ad slot id, and reports each stage
 * through RewardVideoCallback. requestAd loads at once when the SDK is ready, or otherwise starts
 * SDK initialisation and loads from its onRun. A video that finishes caching is stored in adCache
 * under its codeId. showAd plays it only if its mediation manager reports ready, then replaces the
 * entry with null, so each loaded video plays once. adClicked is shared by the click and reward
 * callbacks of the playing ad, and release empties the cache and drops the loader, which loadAd
 * rebuilds on its next call.
 */
package com.normelor.xyg.ad;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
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

/**
 * 聚合：穿山甲
 */
public class PangleRewardAd {
    public Activity activity;
    public RewardVideoCallback callback;
    public String tag;

    public PangleRewardAd(Activity activity, String tag, RewardVideoCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;

        initAdNative();
        // adCache has no initialiser, so it is always null at this point and each instance gets
        // its own empty map.
        if (adCache == null)
            adCache = new HashMap<>();
    }

    private TTAdManager adManager;
    private TTAdNative adNative;

    /**
     * Creates the manager and the ad loader only when they are missing, so repeated calls reuse
     * them; the loader is bound to the activity given at construction.
     */
    private void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * 请求广告，SDK未就绪时先初始化
     *
     * @param codeId 广告位id
     */
    public synchronized void requestAd(String codeId) {
        // Because the method is synchronized, callers of requestAd run one at a time on this
        // object, but the loads themselves complete later in the listeners.
        if (TTAdSdk.isSdkReady()) {
            loadAd(codeId);
        } else {
            AdSdkInitializer.startCsjSdk(activity, tag, new SimpleAction() {

                @Override
                public void onPrepare() {
                    super.onPrepare();
                    // onPrepare reports onInitFailed, and no load is attempted on this path.
                    callback.onInitFailed();

                }

                @Override
                public void onRun() {
                    loadAd(codeId);
                }
            });
        }
    }

    /**
     * 广告加载
     *
     * @param codeId 广告位id
     */
    private void loadAd(final String codeId) {
        // The slot marks this request as a preload for the given ad slot id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告位ID
                .setAdLoadType(TTAdLoadType.PRELOAD) //预加载
                .setOrientation(1)
                .build();
        // After release has nulled the loader, this rebuilds it; if it still cannot be made, the
        // caller gets onLoadFailed and nothing is requested.
        if (adNative == null) initAdNative();
        if (adNative == null) {
            LogUtils.error(tag + "=csj=", "mTTAdNative=null");
            callback.onLoadFailed();
            return;
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.error(tag + "-GroMore-", "onError: " + i + ", " + s + "==" + codeId + "==");
                callback.onLoadFailed();
                // Storing null keeps the key but marks the slot empty, so a later showAd for this
                // codeId reports onShowFailed instead of playing an older video.
                adCache.put(codeId, null);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // This only logs; the ad becomes playable only once the video-cached callback
                // below stores it.
                LogUtils.error(tag + "-GroMore-", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.error(tag + "-GroMore-", "onRewardVideoCached");
            }

            /**
             * 缓存此广告
             *
             * @param rewardVideoAd
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                LogUtils.error(tag + "-GroMore-", "onRewardVideoCached视频缓存好了");
                // A newer cached video for the same codeId replaces the previous one.
                adCache.put(codeId, rewardVideoAd);
                callback.onRewardVideoCached();
            }

        });
    }

    /**
     * 是否已经点击
     */
    public boolean adClicked;
    /**
     * 最后缓存的广告
     */
    public HashMap<String, TTRewardVideoAd> adCache;

    /**
     * 释放资源
     */
    public void release() {
        // Clearing the cache drops every loaded video, and nulling the loader makes loadAd rebuild
        // it through initAdNative.
        if (adCache != null)
            adCache.clear();
        adNative = null;
        adManager = null;
    }

    /**
     * 显示广告
     *
     * @param codeId 广告
     */
    public void showAd(String codeId, CommenCSJToastEntity layouttoast) {
        // When there is no usable activity the method returns without any callback, so the caller
        // gets neither onShowFailed nor onAdClosed.
        if (activity == null || activity.isFinishing())
            return;
        // Playback needs a non-null cached entry whose mediation manager exists and reports ready;
        // if any of these is missing, the caller gets onShowFailed and no toast is shown.
        if (adCache.isEmpty() || !adCache.containsKey(codeId) || adCache.get(codeId) == null || adCache.get(codeId).getMediationManager() == null || !adCache.get(codeId).getMediationManager().isReady()) {
            LogUtils.error(tag + "-GroMore-", "展示失败");
            callback.onShowFailed();
            return;
        }
        LogUtils.error(tag + "-GroMore-", "聚合sdk视频播放成功");
        //服务短配置信息返回
        if (layouttoast != null) {
            LogUtils.error("服务短配置信息GROMOREshow==", layouttoast.firstTip);
            ToastUtils.showLong(activity, layouttoast.firstTip);
        } else {
            LogUtils.error("服务短配置信息GROMOREshow==", "没有拿到配置数据信息");
            ToastUtils.showLong(activity, "观看完整视频，即可领取奖励～");
        }

        TTRewardVideoAd videoAd = adCache.get(codeId);
        //回调
        videoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtils.error(tag + "-GroMore-", "onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                // The flag stays true until the next onRewardArrived, so a click on the bar is
                // reported with that reward.
                adClicked = true;
            }

            /**
             * 视频广告关闭
             */
            @Override
            public void onAdClose() {
                LogUtils.error(tag + "-GroMore-", "onAdClose");
                callback.onAdClosed();
            }

            @Override
            public void onVideoComplete() {
                LogUtils.error(tag + "-GroMore-", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                LogUtils.error(tag + "-GroMore-", "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                LogUtils.error(tag + "-GroMore-", "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.error(tag + "-GroMore-", "onSkippedVideo");
            }

            /**
             * 当用户获取奖励时返回
             *
             * @param isRewardValid 是否有效
             * @param code          错误码
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int code, Bundle bundle) {
                // Only a valid reward reaches onRewarded, with rewardValid true, and shows the
                // lastTips toast. adClicked is reset either way, so a click never carries over to
                // the next ad.
                if (isRewardValid) {
                    callback.onRewarded(codeId, true, adClicked, null);
                    if (layouttoast != null) {
                        LogUtils.error("服务短配置信息GROMOREonRewardArrived==", layouttoast.lastTips);
                        ToastUtils.showLong(activity, layouttoast.lastTips);
                    }

                }
                adClicked = false;
                LogUtils.error(tag + "-GroMore-", "onRewardArrived");
            }

        });
        //展示广告呼起弹窗
        videoAd.showRewardVideoAd(activity);
        // Clearing the entry right after playback makes each cached video single-use; another
        // requestAd must cache a new one before showAd can succeed again for this codeId.
        adCache.put(codeId, null);
    }

    /**
     * 接口回调
     */
    public interface RewardVideoCallback {

        /**
         * 初始化失败
         */
        void onInitFailed();

        /**
         * 加载失败
         */
        void onLoadFailed();

        /**
         * 广告缓存完成
         */
        void onRewardVideoCached();

        /**
         * 广告关闭
         */
        void onAdClosed();

        /**
         * 播放完成
         *
         * @param codeId      广告位id
         * @param rewardValid 奖励是否有效
         * @param adClicked   是否点击
         * @param extra       附加数据
         */
        void onRewarded(String codeId, boolean rewardValid, boolean adClicked, Object extra);


        void onShowFailed();


    }

}
