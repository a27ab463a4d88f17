// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics; see UMConfigure for why it is a
// stand-in). The statistics service is not rebuilt: events, page visits and errors go to the
// Android log when UMConfigure.setLogEnabled(true) is on, and are dropped otherwise.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }

    public static void onResume(Context context) {
        if (pageMode == PageMode.AUTO) {
            log("resume " + context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        if (pageMode == PageMode.AUTO) {
            log("pause " + context.getClass().getName());
        }
    }

    public static void reportError(Context context, String error) {
        log("error " + error);
    }

    private static void log(String line) {
        if (UMConfigure.isDebugLog()) {
            Log.i(TAG, line);
        }
    }
}
