/*
 * Forwards a named event to the Umeng MobclickAgent, using the application instance as its
 * context.
 */
package com.normelor.xyg.util;

import com.umeng.analytics.MobclickAgent;
import com.normelor.xyg.YdApplication;

public class AnalyticsUtil {
    public static void recordEvent(String str) {
        MobclickAgent.onEvent(YdApplication.getInstance(), str);
    }
}
