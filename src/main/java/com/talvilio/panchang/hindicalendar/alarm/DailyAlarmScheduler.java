/*
 * Registers an inexact repeating broadcast to AlarmReceiver that wakes the device at half-day
 * intervals, anchored to 18:00 local time, and records through AppFlags that the alarm is set.
 * Calling it again rebuilds the same PendingIntent, so AlarmManager replaces the earlier alarm
 * instead of adding a second one.
 */
package com.talvilio.panchang.hindicalendar.alarm;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.broadcast.AlarmReceiver;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import java.util.Calendar;

public class DailyAlarmScheduler {

    public static void scheduleDailyAlarm() {

        NotificationManager manager = (NotificationManager) CalendarApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Broadcast delivered to AlarmReceiver every twelve hours, starting at 18:00
        Intent intent = new Intent(CalendarApplication.getAppContext(), AlarmReceiver.class);
        // Request code 0, together with the same receiver target, identifies a single
        // PendingIntent, and FLAG_UPDATE_CURRENT reuses it on every call.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(CalendarApplication.getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) CalendarApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);

        // Only hour, minute and second are set, so the date stays today and milliseconds keep
        // their current value; after 18:00 the first trigger time is already past.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        if (alarmManager != null) {

            alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_HALF_DAY,
                    alarmIntent);

            // The flag is set only on the branch where the alarm was registered.
            AppFlags.setAlarmSet();

        } else {
            // When no alarm service is returned, every notification posted by the app is cleared
            // instead.
            manager.cancelAll();

            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }

        }

    }

}
