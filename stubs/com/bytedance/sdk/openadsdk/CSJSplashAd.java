// Stand-in for com.bytedance.sdk.openadsdk.CSJSplashAd (Pangle splash ad). Its view is a plain View;
// once the app sets its listener the ad reports shown at once and closed when its countdown ends
// (a tap on the view reports a click).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public class CSJSplashAd {

    /** How long the splash stays before it closes by itself. */
    private static final long COUNTDOWN_MILLIS = 3000;
    /** closeType of a close at the end of the countdown (1 would be the skip button). */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final View view;
    private final MediationAdManager mediationManager = new MediationAdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public View getSplashView() {
        return view;
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener splashAdListener) {
        listener = splashAdListener;
        handler.post(() -> {
            if (listener != null && mediationManager.isReady()) {
                listener.onSplashAdShow(this);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null && mediationManager.isReady()) {
                mediationManager.destroy();
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
            }
        }, COUNTDOWN_MILLIS);
    }
}
