/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * merges the notification block and the data map into one NotificationData, and non-empty data
 * values override notification fields. sendNotification then builds a launch intent carrying every
 * data entry as an extra and posts a NotificationCompat notification through
 * NotificationManagerImpl. The notification shows a downloaded picture when the image URL is valid
 * and expanded body text otherwise. Token refreshes are only logged and passed to an empty method.
 */
package com.norvara.firebase.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lib.common.firebase.ColorIds;
import app.messaging.DrawableIds;
import app.messaging.StringIds;
import app.notify.NotificationManagerImpl;
import app.notify.payload.NotificationPayload;
import lib.common.util.ImageLoader;
import lib.common.util.Logs;

import java.util.Map;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logs.info("AppFirebaseMessagingService", "From: " + remoteMessage.getFrom());

        NotificationData result = new NotificationData();

        // Check if message contains a notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Logs.info("AppFirebaseMessagingService", "Message Notification Body: " + notification.toString());

            result.title = notification.getTitle();
            result.body = notification.getBody();
            // getImageUrl returns a Uri, so it is turned into a string here to match the data
            // payload's imageUrl, which is trimmed below.
            result.imageUrl = notification.getImageUrl() != null ? notification.getImageUrl().toString() : null;
            result.tag = notification.getTag();
        }

        // Also if the message contains data payload
        Map<String, String> data = remoteMessage.getData();

        // Data values are applied after the notification block, so a data title of "Sale" replaces
        // the notification title, while empty data strings keep the earlier value.
        if (data.size() > 0) {
            Logs.info("AppFirebaseMessagingService", "Message data payload: " + data);

            String title = data.get("title");
            if (title != null && !title.isEmpty())
                result.title = title;

            String body = data.get("body");
            if (body != null && !body.isEmpty())
                result.body = body;

            String imageUrl = data.get("imageUrl");
            if (imageUrl != null && !imageUrl.isEmpty())
                result.imageUrl = imageUrl.trim();

            String tag = data.get("tag");
            if (tag != null && !tag.isEmpty())
                result.tag = tag;
        }

        // Display a notification with the message data payload.
        sendNotification(result, data);
    }

    /**
     * Receives a refreshed registration token.
     */
    @Override
    public void onNewToken(String token) {
        Logs.info("AppFirebaseMessagingService", "Refreshed token: " + token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // Intentionally empty.
    }

    private void sendNotification(NotificationData pushData, Map<String, String> data) {
        // Create an Intent for the activity you want to start.
        Intent resultIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());

        // In case the launch intent is null, reinitialize the intent to a default one
        if (resultIntent == null) {
            // Fallback when the package has no launch intent, so the extras and flags below always
            // have an intent to go on.
            resultIntent = new Intent(Intent.ACTION_VIEW);
        }

        // Add any data as extras to the intent
        for (String key : data.keySet()) {
            // Every data entry, including title, body, imageUrl and tag, reaches the opened
            // activity as a string extra.
            resultIntent.putExtra(key, data.get(key));
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity and delivers
        // the intent to it instead of stacking a new copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With FLAG_ONE_SHOT the PendingIntent can be sent only once. The notification's id is
        // its request code, so each message keeps its own intent and extras.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(this, pushData.hashCode(), resultIntent, PendingIntent.FLAG_ONE_SHOT);

        // The builder only names the channel by this resource id; this method does not create the
        // channel.
        String channelId = getString(StringIds.CHANNEL_ID);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
        mBuilder.setSmallIcon(DrawableIds.ICON);
        mBuilder.setColor(ContextCompat.getColor(this, ColorIds.notificationColor));
        mBuilder.setContentTitle(pushData.title);
        mBuilder.setContentText(pushData.body);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(resultPendingIntent);

        // isValidUrl returns false for null or empty input, so messages without an image take the
        // big-text branch.
        if (URLUtil.isValidUrl(pushData.imageUrl)) {
            // Download the image and show it as large icon and big picture
            Bitmap bitmapImage = ImageLoader.load(pushData.imageUrl);

            mBuilder.setLargeIcon(bitmapImage);

            NotificationCompat.BigPictureStyle notifyBigPicture = new NotificationCompat.BigPictureStyle();
            notifyBigPicture.bigPicture(bitmapImage);
            // Clearing the expanded large icon keeps the picture from showing twice when the
            // notification is expanded.
            notifyBigPicture.bigLargeIcon(null);
            mBuilder.setStyle(notifyBigPicture);
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(pushData.body);
            mBuilder.setStyle(bigTextStyle);
        }

        // NotificationData does not override hashCode, so this id is the object's identity hash,
        // the same value used as the PendingIntent request code.
        NotificationManagerImpl.getInstance()
                .post(pushData.hashCode(), new NotificationPayload(mBuilder));
    }

    /**
     * Mutable holder for the merged message fields; a field left null means neither payload
     * supplied a non-empty value for it.
     */
    private static class NotificationData {
        private String title;
        private String body;
        private String imageUrl;
        private String tag;
    }
}
