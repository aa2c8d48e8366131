/*
 * Stand-in for Firebase Analytics, which the build cannot fetch: nothing is sent anywhere; what the
 * app asks of it is only written to the local log.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
            Log.i("FirebaseAnalytics", "analytics stand-in started for " + context.getPackageName());
        }
        return instance;
    }
}
