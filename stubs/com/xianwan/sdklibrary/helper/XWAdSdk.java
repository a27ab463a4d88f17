// Stand-in for com.xianwan.sdklibrary.helper.XWAdSdk, the entry of the Xianwan game-task SDK. The
// service is not rebuilt; init keeps the app's id and secret, showLOG the log switch.
package com.xianwan.sdklibrary.helper;

import android.app.Application;

public final class XWAdSdk {

    private static String appId;
    private static String appSecret;
    private static boolean log;

    private XWAdSdk() {
    }

    public static void init(Application application, String id, String secret) {
        appId = id;
        appSecret = secret;
    }

    public static void showLOG(boolean show) {
        log = show;
    }
}
