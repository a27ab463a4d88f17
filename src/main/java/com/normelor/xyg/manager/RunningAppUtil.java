/*
 * Finds the package name of the app most recently brought to the foreground. It first reads usage
 * events from the last 10 seconds and takes the last move-to-foreground event with a non-empty
 * package. If that yields nothing, it queries usage stats from the last 10 minutes and picks the
 * entry with the latest last-used time. The queries run only on API 22 and above and return data
 * only when the system grants usage access. When neither source has data, the result is a fixed
 * non-package text rather than null.
 */
package com.normelor.xyg.manager;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RunningAppUtil {

    // 查询最近10分钟的用量，窗口长度由以下两个字段确定
    private static final long windowEndTime = System.currentTimeMillis();
    /**
     * Only the length of this span (600,000 ms) is used; each call queries a 10-minute span that
     * ends at the time of the call.
     */
    private static final long windowStartTime = windowEndTime - 10*1000 * 60;

    /**
     * 获取前台应用包名（最近使用）
     */
    public static String getForegroundPackage(Context context) {
        String packageName;
        UsageStats stats = findLastUsedStats(context);
        if (stats != null){
            packageName = stats.getPackageName();
        }else {
            // Callers therefore always get a non-null string. They must not treat this text as a
            // real package when comparing names.
            packageName = "没有获取到包名";
        }
        LogUtils.error("正在运行的app是=== ", packageName);
        return packageName;
    }


    /**
     * 通过最近使用时间获取前台应用信息UsageStats
     */
    private static UsageStats findLastUsedStats(Context context) {
        long endTime = System.currentTimeMillis();
        // The window length is windowEndTime minus windowStartTime, which is 600,000 ms. A call at
        // time T queries from T-600000 to T.
        List<UsageStats> stats = queryUsageStats(context, endTime - (windowEndTime - windowStartTime), endTime);
        if (stats == null || stats.isEmpty()) {
            return null;
        }
        // Stats are keyed by last-used time, so lastKey is the most recent. If two stats share a
        // timestamp, the later one in the list replaces the earlier. The empty check above ensures
        // lastKey has a key to return.
        SortedMap<Long, UsageStats> mySortedMap = new TreeMap<>();
        for (UsageStats usageStats : stats) {
            mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
        }
        return mySortedMap.get(mySortedMap.lastKey());
    }


    /**
     * 获取当前前台应用包名
     */
    public static String getCurrentAppPackage(Context context) {
        String currentNumber = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // We get usage events for the last 10 seconds
            UsageEvents events = usageStatsManager.queryEvents(time - 10000, time);
            UsageEvents.Event event = new UsageEvents.Event();
            // Each matching event overwrites the previous one, so the last one read in the
            // 10-second window wins.
            while (events.hasNextEvent()) {
                events.getNextEvent(event);
                if (!TextUtils.isEmpty(event.getPackageName()) && event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    currentNumber = event.getPackageName();
                }
            }
        }
        // Blank covers both an empty event window and devices below API 22, where the loop never
        // runs.
        if (!StringUtils.isNotBlank(currentNumber)) currentNumber = getForegroundPackage(context);
        return currentNumber;
    }


    /**
     * 查询用量统计信息
     */
    public static List<UsageStats> queryUsageStats(Context context, long beginTime, long endTime) {
        // Returns null for both an empty and a missing result, never an empty list, so callers
        // only need a null check.
        UsageStatsManager mUsageStatsManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (mUsageStatsManager != null) {
            List<UsageStats> queryUsageStats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);
            if (queryUsageStats != null && queryUsageStats.size() != 0) {
                return queryUsageStats;
            }
        }
        return null;
    }
}
