// Stand-in for com.bytedance.sdk.dp.DPSdkConfig (Pangle short-drama SDK settings).
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    boolean debug;

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
