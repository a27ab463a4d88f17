/*
 * setCalendarEnabled first deletes every event titled TITLE. When enabled, it then looks up a
 * calendar id and inserts a daily repeating event starting tomorrow at REMIND_HOUR, with an alert
 * reminder on it. Because events are matched by title, enabling twice still leaves one event, and
 * disabling removes every event with that title. A missing calendar permission ends the call in
 * the SecurityException catch.
 */
package com.normelor.xyg.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The daily reminder in the phone's calendar that brings the user back for the next steps of
 * his tasks: a daily event at REMIND_HOUR with an alarm, in the first calendar on the phone.
 * Needs the calendar permissions.
 */
public class CalendarUtil {

    /**
     * Also serves as the key for finding the reminder again, so changing it leaves events added
     * under the old title undeleted.
     */
    private static final String TITLE = "任务奖励待领取，记得回来领奖励哦";
    private static final int REMIND_HOUR = 10;

    /**
     * Adds the daily reminder (once) when enabled, removes it when not.
     */
    public static void setCalendarEnabled(Activity activity, boolean enabled) {
        try {
            ContentResolver resolver = activity.getContentResolver();
            deleteReminder(resolver);
            if (enabled) {
                long calendarId = firstCalendarId(resolver);
                // -1 means no calendar was found; nothing is added then, though the old reminder
                // has already been deleted.
                if (calendarId >= 0) {
                    addReminder(resolver, calendarId);
                }
            }
        } catch (SecurityException e) {
            // A denied permission is only logged; any deletion done before the throw stays done.
            e.printStackTrace();
        }
    }

    private static long firstCalendarId(ContentResolver resolver) {
        // Queries only the _ID column with no selection or order, so "first" is whichever row the
        // provider returns first. try-with-resources closes the cursor, and skips closing when the
        // query returns null.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    private static void deleteReminder(ContentResolver resolver) {
        resolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE + "=?",
                new String[]{TITLE});
    }

    private static void addReminder(ContentResolver resolver, long calendarId) {
        Calendar start = Calendar.getInstance();
        // Tomorrow at 10:00:00 local time, so the first alert is never in the past. For example, a
        // call at 09:00 still starts the event the next day at 10:00.
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, REMIND_HOUR);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, TITLE);
        event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
        // A repeating event takes a DURATION instead of DTEND; here it lasts 30 minutes and
        // repeats daily with no end.
        event.put(CalendarContract.Events.DURATION, "PT30M");
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // Inserting an event requires a time zone; the device default keeps 10:00 in local time.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        // A null uri means the insert failed, so there is no event id to attach the reminder to.
        if (uri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned uri.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        // Zero minutes means the alert fires at the event's start time.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }
}
