// Stand-in for com.zb.sdk.ZbSdk, the entry of the ZB task SDK. The task service is not rebuilt:
// init and preInit keep the config and succeed when it has an app key; refreshConfig needs init
// first. The task content page, the SDK's own screen, is a plain toast naming it.
package com.zb.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;

public final class ZbSdk {

    private static ZbConfig config;
    private static boolean ready;
    private static final LoadManager LOAD_MANAGER = new LoadManager();

    /** Opens the SDK's screens. */
    public static class LoadManager {

        /** The SDK's task page: a plain toast naming it. */
        public void loadTaskContentPage(Context context) {
            Toast.makeText(context, "ZB任务列表", Toast.LENGTH_SHORT).show();
        }
    }

    private ZbSdk() {
    }

    public static void preInit(Context context, ZbConfig zbConfig, Callback callback) {
        boolean ok = accept(zbConfig, callback);
        if (ok && callback != null) {
            callback.success();
        }
    }

    public static void init(Context context, ZbConfig zbConfig, Callback callback) {
        ready = accept(zbConfig, callback);
        if (ready && callback != null) {
            callback.success();
        }
    }

    public static void refreshConfig(ZbConfig zbConfig, Callback callback) {
        if (!ready) {
            if (callback != null) {
                callback.fail(-1, "ZbSdk.init was not called");
            }
            return;
        }
        if (accept(zbConfig, callback) && callback != null) {
            callback.success();
        }
    }

    public static boolean isInitReady() {
        return ready;
    }

    public static LoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    private static boolean accept(ZbConfig zbConfig, Callback callback) {
        if (zbConfig == null || TextUtils.isEmpty(zbConfig.getAppKey())) {
            if (callback != null) {
                callback.fail(-2, "appKey is empty");
            }
            return false;
        }
        config = zbConfig;
        return true;
    }
}
