package com.norvara.receiver;

import android.content.Context;
import android.content.Intent;

import app.prefs.Prefs;
import app.receiver.AppReceiver;
import lib.common.util.Logs;

/**
 * Listen to app specific broadcasts.
 */
public class SystemEventsReceiver extends AppReceiver {
    /**
     * Clears the stored state of the user's rate us click.
     */
    private void clearRateUsClicked() {
        Prefs.putBoolean("key_rate_us_clicked", false);
    }

    /*
     * @see app.receiver.AppReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Base receiver handling runs before the app-specific checks.
        super.onReceive(context, intent);

        Logs.debug("SystemEventsReceiver", "Enter >>>>>>>");

        // This broadcast arrives after this app's own package is updated. The stored rate-us click
        // resets with each update.
        if (intent != null
                && Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {

            clearRateUsClicked();
        }

        Logs.debug("SystemEventsReceiver", "Exit <<<<<<<");
    }
}
