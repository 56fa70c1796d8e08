/*
 * scoped returns a new ScopedLog per call that writes under its tag at the chosen Logcat priority;
 * the static error writes under the fixed tag VLog with the throwable's stack trace.
 */
package lib.vlog;

import android.util.Log;

/**
 * The app's debug log: a log scoped to a tag, written to Logcat.
 */
public class VLog {

    public static ScopedLog scoped(String tag) {
        return new ScopedLog(tag);
    }

    /** Logs an error with its cause. */
    public static void error(Throwable throwable, String msg) {
        Log.e("VLog", msg, throwable);
    }

    public static class ScopedLog {
        private final String tag;

        public ScopedLog(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            // log writes at verbose priority, the lowest.
            Log.v(tag, msg);
        }

        public void d(String msg) {
            Log.d(tag, msg);
        }

        public void i(String msg) {
            Log.i(tag, msg);
        }

        /**
         * Same priority as i; debug below likewise matches d.
         */
        public void info(String msg) {
            Log.i(tag, msg);
        }

        public void debug(String msg) {
            Log.d(tag, msg);
        }

        public void warn(String msg) {
            Log.w(tag, msg);
        }

        public void error(String msg) {
            Log.e(tag, msg);
        }
    }
}
