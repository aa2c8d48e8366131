/*
 * Reads and writes booleans and ints in one private shared preferences file that is opened on
 * first use. Every accessor catches exceptions: reads fall back to the caller's default, and
 * writes are dropped after the stack trace is printed.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.App;

/**
 * Prefs
 */
public final class Prefs {

    /**
     * Cached by preferences() after the first lookup, under a lock on SharedPreferences.class.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences.Editor editor() {
        return preferences().edit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static int getInt(String key) {
        // A missing key reads as 0.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return preferences().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    private static SharedPreferences preferences() {
        // Synchronised so that concurrent first calls open the file only once.
        synchronized (SharedPreferences.class) {
            if (sharedPreferences == null) {
                sharedPreferences = App.getInstance().getSharedPreferences("pref_nl_app", Context.MODE_PRIVATE);
            }
        }
        return sharedPreferences;
    }

    public static void putBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = editor();
            // apply writes to disk asynchronously, so the call returns before the value is stored,
            // though reads in this process see the new value at once.
            editor.putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putInt(String key, int value) {
        try {
            SharedPreferences.Editor editor = editor();
            editor.putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
