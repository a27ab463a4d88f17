/*
 * Loads and plays reward videos keyed by ad slot id and passes their events on to
 * YlhRewardCallback. Each loadAd builds a new ad object, and once its video is cached, its
 * listener stores that same object in adCache. showAd plays the cached entry and then sets it to
 * null, so each load yields at most one playback. showAd also records the toast config in
 * toastEntity, which the reward listener reads later, and adClicked links the click and reward
 * events of the playing ad.
 */
package com.normelor.xyg.ad;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.payredenvelope.CommenCSJToastEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通视频广告
 */
public class YlhRewardVideoManager {
    private final YlhRewardCallback callback;
    public String tag;
    public Activity activity;
    private RewardVideoAD rewardVideoAd;

    public YlhRewardVideoManager(Activity activity, String tag, YlhRewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;

        if (adCache == null)
            adCache = new HashMap<>();
    }

    public void loadAd(String codeId) {
        LogUtils.error(tag + "=ylh=", "loadAd==" + codeId);
        // 1. 创建广告对象
        final RewardVideoAD[] adHolder = new RewardVideoAD[1];
        rewardVideoAd = new RewardVideoAD(activity, codeId, new RewardVideoADListener() {

            @Override
            public void onADExpose() {
                LogUtils.error(tag + "=ylh=", "onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.error(tag + "=ylh=", "onReward");
                // toastEntity comes from the most recent showAd call, so the reward toast uses the
                // config passed when the video was shown.
                if (null != toastEntity) {
                    LogUtils.error("服务短配置信息YLHonRewardArrived==", toastEntity.lastTips);
                    ToastUtils.showLong(activity, toastEntity.lastTips);
                }
                callback.onRewarded(codeId, adClicked, null);
                // adClicked is reset after each reward, so a click counts only toward the reward
                // of the ad in which it happened.
                adClicked = false;
            }

            @Override
            public void onADShow() {
                LogUtils.error(tag + "=ylh=", "onADShow");
            }

            @Override
            public void onADLoad() {
                LogUtils.error(tag + "=ylh=", "onADLoad");
            }

            @Override
            public void onVideoCached() {
                LogUtils.error(tag + "=ylh=", "onVideoCached");
                // A newer cached video for the same codeId replaces any earlier one.
                adCache.put(codeId, adHolder[0]);
                callback.onVideoCached();
            }

            @Override
            public void onADClick() {
                adClicked = true;
                LogUtils.error(tag + "=ylh=", "onADClick");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.error(tag + "=ylh=", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                LogUtils.error(tag + "=ylh=", "onADClose");
                callback.onClosed();
            }

            @Override
            public void onError(AdError adError) {
                // The callback runs before the error is logged, and adError may be null.
                callback.onError();
                if (adError != null) {
                    LogUtils.error(tag + "=ylh=", "onError=" + adError.getErrorCode() + "==" + adError.getErrorMsg());
                } else {
                    LogUtils.error(tag + "=ylh=", "onError");
                }
            }
        });
        adHolder[0] = rewardVideoAd;
        // 2. 加载广告
        rewardVideoAd.loadAD();
    }

    /**
     * 是否已经点击
     */
    public boolean adClicked;
    /**
     * 最后缓存的广告
     */
    public HashMap<String, RewardVideoAD> adCache;

    /**
     * 释放资源
     */
    public void release() {
        // Only the cached ads are cleared; toastEntity, adClicked and rewardVideoAd keep their
        // values.
        if (adCache != null)
            adCache.clear();
    }


    private CommenCSJToastEntity toastEntity;

    public void showAd(String codeId, CommenCSJToastEntity layouttoast) {
        // toastEntity is stored before the activity check, so it is updated even when nothing is
        // shown.
        toastEntity = layouttoast;
        // When the activity is null or finishing, nothing is shown and no callback runs.
        if (activity != null && !activity.isFinishing()) {
            // A missing or null entry means no video is cached for this slot, either because none
            // was loaded or because an earlier showAd used it. The user then sees a filtered toast
            // and the caller gets onShowFailed.
            if (adCache.isEmpty() || !adCache.containsKey(codeId) || adCache.get(codeId) == null) {
                ToastUtils.showFiltered(activity,"视频加载失败，可稍后再试或联系客服处理～");
                LogUtils.error(tag + "=ylh=", "showFail=" + codeId);
                callback.onShowFailed();
                return;
            }
            LogUtils.error(tag + "=ylh=", "showAD=" + codeId);
            //服务短配置信息返回
            if (null != layouttoast) {
                LogUtils.error("服务短配置信息YLHshow==", layouttoast.firstTip);
                ToastUtils.showLong(activity, layouttoast.firstTip);
            }else {
                LogUtils.error("服务短配置信息YLHshow==", "没有拿到配置数据信息");
                ToastUtils.showLong(activity, "观看完整视频，即可领取奖励～");
            }
            adCache.get(codeId).showAD();
            // Nulling the entry after showAD makes the cached video single-use, so loadAd must run
            // again before the next show.
            adCache.put(codeId, null);
        }
    }
}
