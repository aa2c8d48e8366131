/*
 * Robolectric tests for the app's push messaging service. receive builds a RemoteMessage and hands
 * it to a service created through Robolectric. It then reads the posted notification from the
 * shadow NotificationManager. The first test follows the data keys into the notification's extras
 * and content intent, and then the tap through the launcher to MainActivity, which starts the deep
 * link once. The second test serves a PNG from a local HttpServer to check the title and body
 * precedence and the choice between the big-picture and big-text styles.
 */
package com.talvilio.panchang.hindicalendar.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.norvara.firebase.service.AppFirebaseMessagingService;
import com.sun.net.httpserver.HttpServer;
import com.talvilio.panchang.hindicalendar.AppLauncher;
import com.talvilio.panchang.hindicalendar.util.AppFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the message to the app's messaging service and returns the notification it posts. */
    private Notification receive(RemoteMessage.Builder message) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing earlier notifications makes the one-notification assertion count only the
        // message sent here, so receive can be called several times in a test.
        manager.cancelAll();
        // create() runs the service's onCreate before the message is delivered.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get()
                .onMessageReceived(message.build());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void dataMessagePostsNotificationWhoseTapOpensTheDeepLink() throws Exception {
        AppFlags.setBoardingCompleted();
        Notification n = receive(new RemoteMessage.Builder("482916307415@fcm.googleapis.com")
                .addData("title", "एकादशी").addData("body", "आज एकादशी व्रत है")
                .addData("deeplink", "https://example.com/ekadashi"));

        assertEquals("एकादशी", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("आज एकादशी व्रत है", n.extras.getString(Notification.EXTRA_TEXT));
        // Without an image, the body is also set as the big text.
        assertEquals("आज एकादशी व्रत है", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("hindi_calendar_channel", n.getChannelId());

        // A second message before the first is tapped keeps its own extras.
        Notification next = receive(new RemoteMessage.Builder("to").addData("body", "पूर्णिमा")
                .addData("deeplink", "https://example.com/purnima"));
        // getSavedIntent reads the Intent wrapped in the PendingIntent without sending it.
        assertEquals("https://example.com/purnima", shadowOf(next.contentIntent).getSavedIntent().getStringExtra("deeplink"));

        // The tap starts the launcher with the data as extras; MainActivity opens the link.
        AppLauncher.launch(shadowOf(n.contentIntent).getSavedIntent());
        // Five seconds of main-looper time let any delayed work posted by the launcher run before
        // the started activity is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The launcher's next started activity is launched in turn; that is MainActivity.
        Activity main = AppLauncher.launch(shadowOf(app).getNextStartedActivity());
        Intent view = shadowOf(app).getNextStartedActivity();
        // The activity MainActivity starts next is the view intent for the first message's link,
        // not the second's, so the first notification's extras were not replaced.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/ekadashi"), view.getData());
        // once: a recreation (rotation, language) keeps the launch intent but opens nothing
        main.recreate();
        ShadowLooper.idleMainLooper();
        // null means nothing at all was started after the recreation.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dataPayloadOverridesNotificationPayloadAndImageUrlGivesBigPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap encoded as PNG in memory is the body the server returns.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back through getAddress when
        // building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            // gcm.n.* keys are the notification payload as FCM delivers it; an empty data title
            // leaves the notification's title.
            Notification n = receive(new RemoteMessage.Builder("to").addData("gcm.n.e", "1")
                    .addData("gcm.n.title", "सूचना").addData("gcm.n.body", "पुराना")
                    .addData("title", "").addData("body", "नया")
                    .addData("imageUrl", " http://127.0.0.1:" + server.getAddress().getPort() + "/p.png "));
            // The notification-payload title stays because the data title is empty, while the
            // non-empty data body replaces the payload body.
            assertEquals("सूचना", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("नया", n.extras.getString(Notification.EXTRA_TEXT));
            // EXTRA_TEMPLATE holds the class name of the style the notification was built with.
            assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
            assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }

        // An unusable image URL still posts exactly one notification, falling back to the big-text
        // style.
        Notification text = receive(new RemoteMessage.Builder("to")
                .addData("body", "बिना चित्र").addData("imageUrl", "not a url"));
        assertEquals(Notification.BigTextStyle.class.getName(), text.extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
