package com.talvilio.panchang.hindicalendar.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvilio.panchang.hindicalendar.util.AlarmScheduler;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast reloads this month's holidays and notifies when tomorrow is one of
        // them, or clears the notifications when it is not.
        AlarmScheduler.getInstance().load(context);
        AlarmScheduler.getInstance().initNotifications(context);
        AlarmScheduler.getInstance().notifyTomorrowHoliday(context);
    }
}
