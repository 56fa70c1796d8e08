package app.ad.api.core.log;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad layer's log: a level (android.util.Log priority), a tag and a message, to Logcat under
 * "Ad:" + tag. One instance behind a lazy, which the ad classes read under several names.
 */
public class AdLogger {
    public static final Lazy<AdLogger> lazyInstance = LazyKt.lazy(AdLogger::new);
    public static final Lazy<AdLogger> instanceLazy = lazyInstance;
    public static final Lazy<AdLogger> logger = lazyInstance;
    public static final Lazy<AdLogger> instanceDelegate = lazyInstance;
    public static final Lazy<AdLogger> loggerLazy = lazyInstance;
    public static final Lazy<AdLogger> instance = lazyInstance;
    public static final AdLogger Companion = null;
    public static final AdLogger DEFAULT = null;

    public void log(int level, String tag, String msg, Throwable throwable) {
        Log.println(level, "Ad:" + tag, throwable == null ? msg : msg + '\n' + Log.getStackTraceString(throwable));
    }

    public static void info(String tag, String msg) {
        lazyInstance.getValue().log(Log.INFO, tag, msg, null);
    }
}
