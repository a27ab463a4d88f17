// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (Tencent GDT rewarded video). The ad service
// is not rebuilt: after GDTAdSdk.init a load with a slot id succeeds at once (loaded, cached);
// showing plays no video and reports, on the main thread, shown, exposed, reward, video complete
// and closed to the app's listener. An ad shows once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (!GDTAdSdk.isInitialized()) {
            listener.onError(new AdError(2003, "GDTAdSdk.init was not called"));
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            listener.onError(new AdError(4001, "slot id is empty"));
            return;
        }
        loaded = true;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
