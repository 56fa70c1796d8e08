/*
 * Writes debug messages to the Android log under the caller's tag.
 */
package app.cleaner.common.log;

import android.util.Log;

/**
 * The cleaner's debug log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
