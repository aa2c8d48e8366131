/*
 * Counts launches in Prefs and turns Android's activity lifecycle callbacks into App's dispatch
 * calls. The first onActivityCreated of the process is forwarded once, and every resume and pause
 * is passed straight through. A counter of started activities fires foreground when it goes from 0
 * to 1 and background when it goes from 1 to 0.
 */
package app.common;

import android.app.Activity;
import android.os.Bundle;

import app.App;
import app.prefs.Prefs;

/**
 * Base of the app's Application: it makes itself the App instance and turns the activity
 * lifecycle into App's listener callbacks.
 */
public class BaseApplication extends App {

    /**
     * Process-lifetime flag that is never reset, so a recreated activity, as on rotation, does not
     * fire the first-created callback again.
     */
    private boolean firstActivityCreated;
    /**
     * Activities between onStart and onStop. 0 to 1 is coming to the foreground, 1 to 0 going to the
     * background.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any callback is registered, so code reaching App.getInstance from an activity
        // event finds it set.
        setInstance(this);
        // Each start of the app counts as a launch; the rating prompt reads this count.
        Prefs.putInt("key_app_launch_count", Prefs.getInt("key_app_launch_count") + 1);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!firstActivityCreated) {
                    firstActivityCreated = true;
                    dispatchFirstActivityCreated(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1
                // and neither foreground nor background fires.
                startedActivities++;
                if (startedActivities == 1) {
                    dispatchAppForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                dispatchActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                dispatchActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pressing home with one activity open takes the count from 1 to 0, so background
                // fires with that activity.
                startedActivities--;
                if (startedActivities == 0) {
                    dispatchAppBackground(activity);
                }
            }

            // Left empty: the interface requires these overrides, and no listener callback maps to
            // them.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
