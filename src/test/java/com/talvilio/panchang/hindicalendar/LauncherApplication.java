package com.talvilio.panchang.hindicalendar;

/**
 * The application under Robolectric: runs the manifest's content providers before onCreate, as a
 * device does (Robolectric does not start them), then the app's own onCreate.
 */
public class LauncherApplication extends CalendarApplication {

    @Override
    public void onCreate() {
        try {
            AppLauncher.runContentProviders(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
