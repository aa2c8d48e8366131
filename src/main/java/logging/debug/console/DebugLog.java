/*
 * A single static wrapper that passes a tag and a message unchanged to Log.d.
 */
package logging.debug.console;

import android.util.Log;

/**
 * Debug output to logcat.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
