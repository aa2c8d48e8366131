/*
 * Wraps a prepared NotificationCompat builder so NotificationManagerImpl can build the
 * notification from it at post time.
 */
package app.notify.payload;

import androidx.core.app.NotificationCompat;

public class NotificationPayload {

    private NotificationCompat.Builder builder;

    public NotificationPayload(NotificationCompat.Builder builder) {
        this.builder = builder;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
