/*
 * Static wrappers over android.util.Log: debug goes to Log.d and info to Log.i, with tag and
 * message passed unchanged.
 */
package lib.common.util;

import android.util.Log;

/**
 * Logcat logging for the shared library code.
 */
public final class Logs {

    private Logs() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
