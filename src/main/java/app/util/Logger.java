/*
 * Static wrappers over android.util.Log at the debug, info and error levels.
 */
package app.util;

import android.util.Log;

/**
 * Logging for the app's own libraries, written to logcat.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        // String.valueOf turns a missing message into the text "null", so a throwable without a
        // message still logs with its stack trace.
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
