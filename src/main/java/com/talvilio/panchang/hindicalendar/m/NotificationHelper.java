/*
 * Posts festival notifications through one shared notification channel. The singleton fetches the
 * NotificationManager and registers the channel when the class loads. showNotification registers
 * the channel again before each post, then builds a notification that opens HolidaysActivity when
 * tapped.
 */
package com.talvilio.panchang.hindicalendar.m;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talvilio.panchang.hindicalendar.CalendarApplication;
import com.talvilio.panchang.hindicalendar.festival.HolidaysActivity;
import com.norvara.calender.R;

/**
 * Created when the class loads, so CalendarApplication.getAppContext() must already return a usable context.
 */
public class NotificationHelper {
    /**
     * The public constructor means other instances can still be created alongside this one.
     */
    private static NotificationHelper instance = new  NotificationHelper();
    private NotificationManager notificationManager;
    public NotificationHelper(){
        notificationManager = (NotificationManager) CalendarApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    public static NotificationHelper getInstance(){
        return instance;
    }

    /**
     * Registering an existing channel id again only updates its name and description; before
     * Android O there are no channels, and only the manager is fetched.
     */
    public void createNotificationChannel() {
        notificationManager = (NotificationManager) CalendarApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("primary_notification_channel",
                    "Festivals Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.enableVibration(true);
            notificationChannel.setDescription("All Notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public void showNotification(Context context, String title, String body) {
        String header = context.getString(R.string.tomorrow_festival);
        NotificationHelper.getInstance().createNotificationChannel();

        Intent intent = new Intent(context, HolidaysActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"primary_notification_channel");
        builder.setSmallIcon(R.drawable.ic_calendar);
        builder.setContentTitle(header);
        // When expanded, the BigTextStyle set below shows only the body, without the title.
        builder.setContentText(title+"\n"+body);
        builder.setContentIntent(pendingIntent);
        // Takes effect only before Android O; from O on, the channel's default importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        Notification notification = builder.build();
        // The fixed id 0 makes each new notification replace the one still showing.
        notificationManager.notify(0, notification);
    }
}
