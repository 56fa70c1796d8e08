package app.sdk.core.util.thread;

import android.os.Looper;

/**
 * Runs a task on the main thread: at once when called there, else posted to it.
 */
public final class MainThreadRunner {

    private MainThreadRunner() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            UiHandler.mainHandler.post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }
}
