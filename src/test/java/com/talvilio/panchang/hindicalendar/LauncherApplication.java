package com.talvilio.panchang.hindicalendar;

import org.robolectric.util.ReflectionHelpers;

import app.prefs.Prefs;

/**
 * The application under Robolectric: runs the manifest's content providers before onCreate, as a
 * device does (Robolectric does not start them), then the app's own onCreate.
 */
public class LauncherApplication extends CalendarApplication {

    @Override
    public void onCreate() {
        // A new process starts with no cached preferences of the previous test's application.
        ReflectionHelpers.setStaticField(Prefs.class, "sharedPreferences", null);
        try {
            AppLauncher.runContentProviders(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
