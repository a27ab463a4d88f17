// Stand-in for com.xianwan.sdklibrary.helper.XWAdSdk, the entry of the Xianwan game-task SDK. The
// service is not rebuilt; init keeps the app's id and secret, showLOG the log switch, and the
// offer-wall page the SDK would open is a plain toast naming it.
package com.xianwan.sdklibrary.helper;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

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

    public static void showADList(Activity activity) {
        Toast.makeText(activity, "享玩任务列表 (" + appId + ")", Toast.LENGTH_SHORT).show();
    }
}
