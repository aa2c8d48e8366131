/*
 * Posts notifications through the system notification service using one eagerly created instance.
 * Construction fetches the service and, on Android 8.0 and later, registers a default-importance
 * channel whose id, name and description come from string resources. Callers then pass post an id
 * and a payload, and the payload's prepared builder is turned into the notification.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.App;
import app.notify.payload.NotificationPayload;
import app.resources.StringIds;
import app.util.Logger;

public class NotificationManagerImpl {

    /**
     * Created when the class loads, so App.getInstance() must already return the application by
     * the first getInstance call.
     */
    private static NotificationManagerImpl INSTANCE = new NotificationManagerImpl();
    private final NotificationManager notificationManager;

    private NotificationManagerImpl() {
        notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel();
    }

    public static NotificationManagerImpl getInstance() {
        return INSTANCE;
    }

    private Notification buildNotification(NotificationPayload messagingPayload) {
        NotificationCompat.Builder notificationBuilder = messagingPayload.getBuilder();
        return notificationBuilder.build();
    }

    private void createChannel() {
        // Notification channels exist only from API 26; earlier versions skip this step and post
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Resources resources = App.getInstance().getResources();

            NotificationChannel notificationChannel = new NotificationChannel(resources.getString(StringIds.CHANNEL_ID),
                    resources.getString(StringIds.CHANNEL_NAME),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(resources.getString(StringIds.CHANNEL_DESCRIPTION));

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Returns false instead of throwing if building or posting fails; reusing an id replaces the
     * notification already posted under it.
     */
    public boolean post(int id, NotificationPayload messagingPayload) {
        try {
            Notification notification = buildNotification(messagingPayload);
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            Logger.error("NotificationManagerImpl",
                    "error while posting notification to notification manager ", e);
            return false;
        }
        return true;
    }
}
