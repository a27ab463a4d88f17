/*
 * Receives reward, close, show-failure, load-error and video-cached events for a reward video ad.
 */
package com.normelor.xyg.ad;

/**
 * 广点通激励广告回调
 */
public interface YlhRewardCallback {

    void onRewarded(String codeId, boolean adClicked, Object extra);

    void onClosed();

    void onShowFailed();

    void onError();

    void onVideoCached();
}
