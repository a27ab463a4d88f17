// Stand-in for com.bytedance.sdk.dp.DPDramaDetailConfig (Pangle short-drama SDK): how the episode
// player behaves and whom it tells.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    final String mode;
    IDPDramaListener listener;
    int bottomOffset;
    int freeSet;
    int lockSet;
    boolean hideLeftTopTips;
    View leftTopTipsView;
    boolean hideMore;
    boolean infiniteScrollEnabled = true;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        bottomOffset = offset;
        return this;
    }

    /** Episodes free to watch before the first lock. */
    public DPDramaDetailConfig freeSet(int count) {
        freeSet = count;
        return this;
    }

    /** Episodes one unlock opens. */
    public DPDramaDetailConfig lockSet(int count) {
        lockSet = count;
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View view) {
        hideLeftTopTips = hide;
        leftTopTipsView = view;
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        hideMore = hide;
        return this;
    }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        infiniteScrollEnabled = enabled;
        return this;
    }
}
