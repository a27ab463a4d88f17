// Stand-in for com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (GroMore settings).
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

/**
 * Keeps only local config and user info, while GroMore's builder offers many more options.
 */
public class MediationConfig {
    JSONObject customLocalConfig;
    MediationConfigUserInfoForSegment userInfo;

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setCustomLocalConfig(JSONObject localConfig) {
            config.customLocalConfig = localConfig;
            return this;
        }

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
