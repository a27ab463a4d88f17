package com.normelor.xyg.util;

import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.entity.CplBangSelectDataEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The days of the daily rank: "yyyyMMdd" as the server takes them, "MM月dd日" to show.
 */
public class DateUtils {

    private static final String DAY = "yyyyMMdd";

    public static String getTodayDate() {
        return TimeUtil.format(System.currentTimeMillis(), DAY);
    }

    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return TimeUtil.format(calendar.getTimeInMillis(), DAY);
    }

    /**
     * Every day from the day of end back to the day of begin, the latest first; none when begin
     * is after end.
     */
    public static List<CplBangSelectDataEntity> getSelectableDates(long begin, long end) {
        List<CplBangSelectDataEntity> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(end);
        String first = TimeUtil.format(begin, DAY);
        while (day.getTimeInMillis() >= begin || TimeUtil.format(day.getTimeInMillis(), DAY).equals(first)) {
            CplBangSelectDataEntity entity = new CplBangSelectDataEntity();
            entity.yearMonthDayStr = TimeUtil.format(day.getTimeInMillis(), DAY);
            entity.monthDayStr = TimeUtil.format(day.getTimeInMillis(), "MM月dd日");
            days.add(entity);
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days;
    }
}
