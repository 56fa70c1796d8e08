/*
 * Sends events to DNReport and also to a second receiver found by reflection, and decides from an
 * ad id whether that ad is monitored. One shared instance is kept in INSTANCE.
 */
package app.ad.kuaishou.manager;

import android.text.TextUtils;

import app.ad.common.event.base.BaseReporter;

import com.brilavan.core.kinetic.api.DNReport;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class AdReporter extends BaseReporter {
    public static final AdReporter INSTANCE = new AdReporter();

    public final int[] buckets = new int[16];
    public long loadStartTime;
    public ArrayList<Long> timestamps = new ArrayList<>();
    public int loadCounts;
    public int showCount;
    public int closeCount;
    public int rewardCount;
    public int errorCount;

    public final boolean isMonitored(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // Matching ignores case: "Banner_Home" is excluded, while "reward_video" is monitored.
        String ll = id.toLowerCase();
        return !ll.contains("banner") && !ll.contains("icon") && !ll.contains("minivideo");
    }

    public void report(String event, Map<String, String> data) {
        if (data != null) {
            DNReport.ooOOOO(event, data);
        } else {
            DNReport.O00Oo0O(event);
        }

        // The reflective call gets the same data, null included. Any failure, such as the class
        // being absent, is swallowed, so the DNReport call above still stands.
        try {
            Class<?> clazz = Class.forName("o0ooooo.oo0o0ooo.o0ooooo.O00Oo0O.o0000oo");
            Method method = clazz.getMethod("event", String.class, Map.class);
            if (method != null) {
                // newInstance needs a public no-argument constructor on the found class.
                Object obj = clazz.newInstance();
                method.invoke(obj, event, data);
            }
        } catch (Exception ignore) {
        }
    }
}
