package com.talvilio.panchang.hindicalendar.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvilio.panchang.hindicalendar.util.AlarmScheduler;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast reschedules all three alarms, so whichever alarm fired, the daily,
        // reminder and midnight schedules are all set again.
        AlarmScheduler.getInstance().scheduleDailyAlarm(context);
        AlarmScheduler.getInstance().scheduleReminders(context);
        AlarmScheduler.getInstance().scheduleNextMidnight(context);
    }
}
