/*
 * One shared Handler on the main looper; anything posted runs on the main thread.
 */
package app.sdk.core.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler.
 */
public final class UiHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }
}
