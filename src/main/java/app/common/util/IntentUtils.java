/*
 * Builds send and view intents and starts them through one helper. The helper adds
 * FLAG_ACTIVITY_NEW_TASK for contexts that are not activities, and it logs rather than throws when
 * no app can handle the intent.
 */
package app.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.Logger;

/**
 * Intents the app starts for sharing and for links.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the system chooser to share plain text with the given subject.
     */
    public static void shareText(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapped in a chooser so the user picks the target each time; the subject also serves as
        // the chooser's title.
        start(context, Intent.createChooser(intent, subject));
    }

    /**
     * Opens the link (a URL or an app link, e.g. from a push message) with whatever app handles it.
     */
    public static void openDeepLink(Context context, String link) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from an application or service context needs a new task; an
        // activity context launches into its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other exception from
            // startActivity reaches the caller.
            Logger.logException("IntentUtils", e);
        }
    }
}
