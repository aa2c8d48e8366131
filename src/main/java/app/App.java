/*
 * Keeps the process-wide App instance and a registry of activity-lifecycle listeners for the app's
 * libraries. A subclass sets the instance with setInstance and calls the protected dispatch
 * methods as lifecycle events arrive. Each dispatch takes a snapshot of the listeners under the
 * set's lock and calls them outside the lock, in registration order. A callback can therefore add
 * or remove listeners without a ConcurrentModificationException and without holding the lock. add
 * and remove lock the same set, so registration may happen from any thread.
 */
package app;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The application as the app's own libraries see it. app.common.BaseApplication makes the running
 * application the instance and feeds the activities' lifecycle to the registered listeners.
 */
public abstract class App extends Application {

    /**
     * Static, so one per process; setInstance sets it and nothing clears it.
     */
    private static App instance;
    /**
     * A set, so a listener registered twice is called once. Listeners may add or remove listeners
     * from inside a callback: each dispatch walks a copy.
     */
    private final Set<LifecycleListener> lifecycleListeners = new LinkedHashSet<>();

    /**
     * Returns null until the application has been created.
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * Has no guard against a second call: the last call wins.
     */
    protected static void setInstance(App app) {
        instance = app;
    }

    /**
     * Adding a listener equal to one already present leaves the set unchanged, and the listener
     * keeps its first position in the call order.
     */
    public void addLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    public void removeLifecycleListener(LifecycleListener listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.remove(listener);
        }
    }

    /**
     * The copy is taken once per dispatch, so a listener added during a dispatch is first called
     * on the next one, and a listener removed during it is still called for the current one.
     */
    private List<LifecycleListener> listeners() {
        synchronized (lifecycleListeners) {
            return new ArrayList<>(lifecycleListeners);
        }
    }

    protected void dispatchFirstActivityCreated(Activity activity) {
        for (LifecycleListener listener : listeners()) {
            listener.onFirstActivityCreated(activity);
        }
    }

    protected void dispatchActivityResumed(Activity activity) {
        for (LifecycleListener listener : listeners()) {
            listener.onActivityResumed(activity);
        }
    }

    protected void dispatchActivityPaused(Activity activity) {
        for (LifecycleListener listener : listeners()) {
            listener.onActivityPaused(activity);
        }
    }

    protected void dispatchAppForeground(Activity activity) {
        for (LifecycleListener listener : listeners()) {
            listener.onAppForeground(activity);
        }
    }

    protected void dispatchAppBackground(Activity activity) {
        for (LifecycleListener listener : listeners()) {
            listener.onAppBackground(activity);
        }
    }

    /**
     * Callbacks on the main thread, each with the activity that caused it.
     */
    public interface LifecycleListener {

        /**
         * The first activity of this process has been created.
         */
        void onFirstActivityCreated(Activity activity);

        /**
         * Called for every activity, unlike the foreground and background callbacks, which fire
         * only at transitions.
         */
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        /**
         * The app went from no started activity to one.
         */
        void onAppForeground(Activity activity);

        /**
         * The last started activity has stopped.
         */
        void onAppBackground(Activity activity);
    }
}
