package core.module.phrase.common.helper;

import app.analytics.core.event.EventTracker;

/**
 * What the idiom game does when its reward video shows: the show is tracked.
 */
public final class RewardHelper {
    private RewardHelper() {
    }

    public static void onAdEvent() {
        EventTracker.onEvent("idiom_videoad_show");
    }
}
