// Stand-in for com.bytedance.sdk.dp.IDPDramaListener (Pangle short-drama SDK): the player's events.
// The app overrides what it needs and calls super, so every method has an empty default.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    /** Given to showAdIfNeeded; the app calls it once the unlock reward has arrived. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** True when the episode index of the drama is locked. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void onDPClose() {
    }

    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> dramaInfoList) {
    }

    public void onDPSeekTo(int position, long duration) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }

    /** Asked for a locked episode; the stand-in's player plays it once callback is called. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }
}
