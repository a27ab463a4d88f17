// Stand-in for com.kwad.sdk.api.KsAdSDK, the entry of the Kuaishou ad SDK. The app only
// initializes it (it shows no Kuaishou ad), so init keeps the config.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
