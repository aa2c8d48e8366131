/*
 * The application class for the Robolectric runs. It resets three static singletons and runs the
 * manifest's content providers. It then calls the app's own onCreate and installs a freshly built
 * AlertRepository.
 */
package com.talvilio.panchang.hindicalendar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvilio.panchang.hindicalendar.database.PanchangDatabaseHelper;
import com.talvilio.panchang.hindicalendar.repository.AlertRepository;

import org.robolectric.util.ReflectionHelpers;

import app.prefs.Prefs;

/**
 * The application under Robolectric: runs the manifest's content providers before onCreate, as a
 * device does (Robolectric does not start them), then the app's own onCreate.
 */
public class LauncherApplication extends CalendarApplication {

    @Override
    public void onCreate() {
        // A new process starts without the previous test's singletons: no cached preferences, no
        // activated remote config, a repository and a database helper on this application's files.
        ReflectionHelpers.setStaticField(Prefs.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(FirebaseRemoteConfig.class, "instance", null);
        ReflectionHelpers.setStaticField(PanchangDatabaseHelper.class, "instance", null);
        // The providers run before super.onCreate, so the order matches a device's. A provider
        // failure is rethrown unchecked, which stops the application from starting.
        try {
            AppLauncher.runContentProviders(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // Set after super.onCreate, so it replaces any repository created during it.
        // callConstructor builds the instance by reflection, which works even if that constructor
        // is private.
        ReflectionHelpers.setStaticField(AlertRepository.class, "instance",
                ReflectionHelpers.callConstructor(AlertRepository.class));
    }
}
