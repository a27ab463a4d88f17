// Stand-in for com.bytedance.sdk.dp.DPSdk, the entry of the Pangle short-drama (DP) SDK. The drama
// content service is not rebuilt: its catalogue is a few placeholder dramas, and the history holds
// the dramas whose episodes were played in this process (see DPWidgetFactory).
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {

    private static DPSdkConfig config;
    private static boolean started;
    private static final DPWidgetFactory FACTORY = new DPWidgetFactory();

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private DPSdk() {
    }

    /** settingFile names the SDK's settings asset; the stand-in needs nothing from it. */
    public static void init(Context context, String settingFile, DPSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    /** Starts only after init. */
    public static void start(StartListener listener) {
        started = config != null;
        listener.onStartComplete(started, started ? "success" : "DPSdk.init was not called");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
