package app.scenes.log;

import app.vlog.core.sdk.api.logger.VLogFactory;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

public final class SceneLogger {
    public static final VLogFactory.ScopedLog logger = VLogFactory.create("biz:appScenesLib");
    /**
     * Always null; it is read only as a local in the observers.
     */
    public static final SceneLogger owner = null;

    public static final void log(String tag, String msg) {
        oOoOo0O0.o0ooooo(tag, "tag");
        oOoOo0O0.o0ooooo(msg, "msg");
        // Tag and message are joined by one space: "Feed" and "ok" print "Feed ok".
        logger.print(tag + " " + msg);
    }
}
