// Stand-in for com.zb.sdk.model.ZbConfig (ZB task SDK settings: the user, app key and extras).
package com.zb.sdk.model;

import java.util.Map;

/**
 * build() returns the builder's single object, so later setter calls still change it; ZbSdk checks
 * only getAppKey.
 */
public class ZbConfig {
    String userId;
    String mediaPackageDownloadUrl;
    String appKey;
    Map<String, Object> extra;

    public String getAppKey() {
        return appKey;
    }

    public static class Builder {
        private final ZbConfig config = new ZbConfig();

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder mediaPackageDownloadUrl(String url) {
            config.mediaPackageDownloadUrl = url;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder extra(Map<String, Object> extra) {
            config.extra = extra;
            return this;
        }

        public ZbConfig build() {
            return config;
        }
    }
}
