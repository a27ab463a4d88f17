// Stand-in for com.qq.e.comm.managers.GDTAdSdk, the entry of the Tencent GDT (YLH) ad SDK. The ad
// service is not rebuilt; init keeps the app id, which ads need before they load.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
