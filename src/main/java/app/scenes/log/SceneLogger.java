/*
 * Sends scene messages to one shared scoped VLog logger as tag, space, message; a null tag or
 * message fails first.
 */
package app.scenes.log;

import kotlin.jvm.internal.Intrinsics;

import lib.vlog.VLog;

public final class SceneLogger {
    public static final VLog.ScopedLog logger = VLog.scoped("biz:appScenesLib");
    public static final SceneLogger owner = null;

    public static final void log(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        logger.log(tag + " " + msg);
    }
}
