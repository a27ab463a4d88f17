// Stand-in for com.meishu.sdk.core.MSAdConfig (Meishu ad SDK settings), built by its Builder.
package com.meishu.sdk.core;

public class MSAdConfig {
    String appId;
    boolean enableDebug;
    int downloadConfirm;

    public static class Builder {
        private final MSAdConfig config = new MSAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean enable) {
            config.enableDebug = enable;
            return this;
        }

        public Builder downloadConfirm(int mode) {
            config.downloadConfirm = mode;
            return this;
        }

        public MSAdConfig build() {
            return config;
        }
    }
}
