package com.lib.tracker.lifecycle;

/**
 * Where the user came from: whether the screens open now were reached from a task to finish, so a
 * page can unlock without an ad.
 */
public final class ActivityLifecycleTracker {
    /** Set while the user is finishing a task. */
    public static boolean finishTaskActivity;

    private ActivityLifecycleTracker() {
    }

    public static boolean isFinishTaskActivity() {
        return finishTaskActivity;
    }
}
