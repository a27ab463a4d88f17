// Stand-in for the YJ ZB task SDK's ConfigManager (com.yj.zbsdk, not served): the app id
// SDKManager's builder installed.
package com.yj.zbsdk.core.manager;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private String appId;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
