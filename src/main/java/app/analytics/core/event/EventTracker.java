package app.analytics.core.event;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * Reports the app's analytics events (an event id and its parameters) to the event log.
 */
public class EventTracker {
    public static final String TAG = "EventTracker";
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker Companion = INSTANCE;

    public static void track(String event) {
        trackWithParams(event, Collections.emptyMap());
    }

    public static void trackWithParams(String event, Map<String, ?> params) {
        Log.i(TAG, params.isEmpty() ? event : event + " " + params);
    }

    public static void onEvent(String event) {
        track(event);
    }

    public static void onEventWithParams(String event, Map<String, ?> params) {
        trackWithParams(event, params);
    }
}
