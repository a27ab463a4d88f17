/*
 * Static checks of the running Android API level.
 */
package com.normelor.xyg.manager;

import android.os.Build;

/**
 * sdk版本检查
 */
public class SdkVersionChecks {
    public static boolean isAboveApi21() {
        // The test is strictly greater, so API 21 itself gives false and API 22 and later give
        // true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
    }
    public static boolean isBelowOreo() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
    public static boolean isBelowAndroid10() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }
}
