// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng common SDK). The real
// com.umeng.umsdk:common:9.5.6 is served but its classes fail Robolectric's bytecode verifier, and
// the statistics service is not rebuilt: the stand-in keeps the app key and channel, switches the
// event log, and gives an advertising id (OAID) derived from the device.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean initialized;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /** pushSecret is for Umeng push, which the app does not use. */
    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = appKey != null;
    }

    /** The same device gives the same id: a name-based UUID of its ANDROID_ID (or build fingerprint). */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = "oaid:" + (androidId != null ? androidId : Build.FINGERPRINT);
        String oaid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }
}
