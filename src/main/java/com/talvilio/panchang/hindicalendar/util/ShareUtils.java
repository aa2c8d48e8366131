/*
 * Static helpers that build ACTION_SEND or ACTION_VIEW intents and start them from the given
 * context. Store actions try a market link first. If no app opens it, they fall back through
 * openUrl to the web page, and openUrl shows the no_app_available toast when nothing can open that
 * either. The store and privacy actions therefore end in either an opened page or the toast.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.norvara.calender.R;

/**
 * Drawer and home-card actions that leave the app: share the app, rate it, the maker's other apps
 * and the privacy policy page. Each one hands an intent to the system.
 */
public class ShareUtils {

    /**
     * Shares ShareHelper.getAppShareText through the system chooser.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // text/plain limits the chooser to apps that accept plain text. The subject and the text
        // travel as extras.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, ShareHelper.getAppShareText(context));
        // A null title lets the system use its default chooser title, and wrapping in a chooser
        // asks the user each time instead of using a remembered app.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens this app's store page, in the store app when there is one, else in the browser.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        // Both links carry this package's id, so the store and web forms show the same details
        // page.
        openStore(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Opens the maker's page listing its apps.
     */
    public static void openMoreApps(Context context) {
        // Uri.encode escapes spaces and other reserved characters, so a name with a space is sent
        // with %20 in its place.
        String developer = context.getString(R.string.developer_name);
        openStore(context, "market://search?q=pub:" + Uri.encode(developer),
                "https://play.google.com/store/apps/developer?id=" + Uri.encode(developer));
    }

    public static void openPrivacyPolicy(Context context) {
        openUrl(context, context.getString(R.string.privacy_policy_url));
    }

    private static void openStore(Context context, String marketUrl, String webUrl) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, webUrl);
        }
    }

    private static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Last step: nothing can open the URL, so the user gets a short toast and no activity
            // starts.
            Toast.makeText(context, R.string.no_app_available, Toast.LENGTH_SHORT).show();
        }
    }
}
