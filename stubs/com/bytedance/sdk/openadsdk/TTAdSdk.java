// Stand-in for the Pangle (CSJ / GroMore) ad SDK entry point, com.bytedance.sdk.openadsdk.TTAdSdk.
// The ad service is not rebuilt: init keeps the config, start answers at once, and the ads
// it loads are local plain-view ads that report to the app's own listeners.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts only after init; before it the start fails, as the SDK does. */
    public static void start(Callback callback) {
        if (config == null) {
            ready = false;
            callback.fail(4000, "TTAdSdk.init was not called");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Takes the mediation part of a later config (for example a new user id). */
    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config == null) {
            config = adConfig;
        } else {
            config.mediationConfig = adConfig.mediationConfig;
        }
    }
}
