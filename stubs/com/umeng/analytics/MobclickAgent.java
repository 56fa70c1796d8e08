/*
 * Stand-in for the Umeng analytics SDK (not served): records the events it is given, in order.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static PageMode pageMode;
    /** The events: the id, then its attributes. */
    public static final List<Map.Entry<String, Map<String, Object>>> events = Collections.synchronizedList(new ArrayList<>());

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(eventId, new LinkedHashMap<>(attributes)));
    }

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }
}
