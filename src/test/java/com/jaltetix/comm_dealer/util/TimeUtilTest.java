package com.jaltetix.comm_dealer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void countdownsShowHoursMinutesAndSeconds() {
        assertEquals("01:02:05", TimeUtil.formatSeconds(3725));
        assertEquals("00:00:59", TimeUtil.formatCountdown(59));
        assertEquals("26:00:00", TimeUtil.formatSeconds(26 * 3600));
    }

    @Test
    public void dayKeysAndDayComparisonsFollowTheCalendarDay() {
        long lateEvening = at(2024, 2, 9, 23, 59);
        long nextMorning = at(2024, 2, 10, 0, 1);
        assertEquals("2024-02-09", TimeUtil.formatDate(lateEvening));
        assertFalse(TimeUtil.isSameDay(lateEvening, nextMorning));
        assertTrue(TimeUtil.isSameDay(nextMorning, at(2024, 2, 10, 22, 0)));
        assertEquals(1, TimeUtil.dayDiff(nextMorning, lateEvening));
        assertEquals("20", TimeUtil.formatHour("2024-02-10 20:00:00"));
        assertEquals(at(2024, 2, 10, 20, 0), TimeUtil.parseMillis("2024-02-10 20:00:00"));
    }
}
