// Stand-in for the YJ ZB task SDK's Logger (com.yj.zbsdk, not served).
package com.yj.zbsdk.core.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "zbsdk";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
