package logging.debug.console;

import android.util.Log;

/**
 * Debug console logging: writes a message to the Android log at debug level under the given tag.
 */
public class DebugLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
