// Stand-in for the YJ ZB task SDK's SDKManager (com.yj.zbsdk, not served): install() keeps the
// app id in ConfigManager, where the SDK's own code reads it; the other settings concern the
// SDK's own screens, which the stand-in does not have.
package com.yj.zbsdk;

import android.app.Application;

import com.yj.zbsdk.core.manager.ConfigManager;

public class SDKManager {

    public static Builder builder(Application application) {
        return new Builder();
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            return this;
        }

        public Builder floatingWindow(boolean floatingWindow) {
            return this;
        }

        public void install() {
            ConfigManager.getInstance().setAppId(appId);
        }
    }
}
