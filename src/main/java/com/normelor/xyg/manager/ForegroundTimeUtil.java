/*
 * Reports how long an app has been in the foreground, choosing the method by Android version.
 * Before Lollipop MR1 it only checks whether the package is on top of a running task and then
 * returns a fixed value. On later versions it reads the usage stats for the last hour. The static
 * timestamps only fix the width of that window.
 */
package com.normelor.xyg.manager;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ForegroundTimeUtil {

    private static final long startTimeMillis = System.currentTimeMillis();
    /**
     * Only the difference from startTimeMillis is used, which is always 3,600,000 ms, so the
     * moment the class loaded never moves the query window.
     */
    private static final long queryBeginMillis = startTimeMillis - (1000 * 60 * 60); // 区间1小时

    /**
     * 获取获取应用前台持续时间 (需要先检查权限!!)
     */
    public static long getForegroundTime(Context context, String packageName) {

        // On older versions the package counts if it is the top activity of any of up to 10
        // running tasks, and a hit returns 180000 ms (three minutes).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(10);

            for (int i = 0; i < appTasks.size(); i++) {
                ActivityManager.RunningTaskInfo entry = appTasks.get(i);
                String appPackage = entry.topActivity.getPackageName();
                if (!TextUtils.isEmpty(packageName) && packageName.equals(appPackage)) {
                    // 低版本返回固定时长
                    return 180000;
                }
            }
        } else {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long endTimeMillis = System.currentTimeMillis();
            // The window ends now and begins one hour earlier. For example, an end of 10:00:00
            // gives a begin of 09:00:00, queried with daily buckets.
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, endTimeMillis - (startTimeMillis - queryBeginMillis), endTimeMillis);
            // Getting no stats at all returns 0, which is kept apart from the -1 returned when
            // stats exist but the package is absent.
            if (queryUsageStats == null || queryUsageStats.size() == 0) {
                return 0;
            }

            UsageStats entry = null;
            for (int i = 0; i < queryUsageStats.size(); i++) {
                entry = queryUsageStats.get(i);
                // The first matching entry wins. A null or empty packageName never matches, so the
                // method falls through to -1.
                if (!TextUtils.isEmpty(packageName) && packageName.equals(entry.getPackageName())) {
                    return entry.getTotalTimeInForeground();
                }
            }
        }
        // Reached when neither branch found the package, including on older versions when it is
        // not on top of any task.
        return -1;
    }
}
