/*
 * Stand-in for the brilavan core SDK's event report (not served): keeps the events it is given
 * (with the app stages), in order, and logs them.
 */
package com.brilavan.core.kinetic.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DNReport {
    /** When the last ad was shown. */
    public static long adShowTime;
    /** The events reported: the event id, then its values if any. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void reportAppStage(int stage) {
        O00Oo0O("app_stage_" + stage);
    }

    public static void ooOOOO(String event, Map<String, String> values) {
        events.add(event + " " + values);
        Log.i("DNReport", event + " " + values);
    }

    public static void O00Oo0O(String event) {
        events.add(event);
        Log.i("DNReport", event);
    }

    public interface NetResponseCallback {
        void onResult(String response);
    }
}
