// Stand-in for com.meishu.sdk.core.AdSdk, the entry of the Meishu ad SDK. The app only initializes
// it (it shows no Meishu ad), so init keeps the config.
package com.meishu.sdk.core;

import android.content.Context;

public final class AdSdk {

    private static MSAdConfig config;

    private AdSdk() {
    }

    public static void init(Context context, MSAdConfig adConfig) {
        config = adConfig;
    }
}
