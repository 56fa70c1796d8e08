package app.analytics.core.event;

import android.util.Log;

import analytics.umeng.UmengAnalytics;

import java.util.Collections;
import java.util.Map;

/**
 * Reports the app's analytics events (an event id and its parameters) to the event log and to
 * Umeng (UmengAnalytics).
 */
public class EventTracker {
    public static final String TAG = "EventTracker";
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker instance = INSTANCE;
    public static final EventTracker Companion = INSTANCE;

    public static void track(String event) {
        trackWithParams(event, Collections.emptyMap());
    }

    public static void trackWithParams(String event, Map<String, ?> params) {
        Log.i(TAG, params.isEmpty() ? event : event + " " + params);
        UmengAnalytics.onEvent(event, params);
    }

    /** An event with its parameters. */
    public static void track(String event, Map<String, ?> params) {
        trackWithParams(event, params);
    }

    /** An event with a label (e.g. the popup model's name). */
    public static void track(String event, String label) {
        trackWithParams(event, Collections.singletonMap("label", label));
    }

    public static void trackEvent(String event) {
        track(event);
    }

    public static void onEvent(String event) {
        track(event);
    }

    public static void onEventWithParams(String event, Map<String, ?> params) {
        trackWithParams(event, params);
    }
}
