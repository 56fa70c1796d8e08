/*
 * Stand-in for the brilavan track SDK's ReYun agent (not served): online times and the time events
 * the app's OnlineTimeChecker checks (start(events) runs it); a triggered event is reported
 * (DNReport), and one without a loop count is then done.
 */
package com.brilavan.track.reyun;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.brilavan.core.kinetic.api.DNReport;

import app.track.base.reyun.OnlineTimeChecker;
import app.track.base.reyun.TimeEvent;

public class ReYunAgent {
    public static final ReYunAgent INSTANCE = new ReYunAgent();
    public boolean timerRunning;
    public boolean isActive;
    public boolean timeEventsChanged;
    public List<TimeEvent> timeEvents = new CopyOnWriteArrayList<>();
    public long onLineTime;
    public long dayTotalOnlineTime;
    public long totalOnlineTime;
    /** Online time counts from here; set again when the app comes back to the front. */
    public long lastUpdate = System.currentTimeMillis();
    private final int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    /** Adds the seconds since the last update to the online times. */
    public synchronized void updateOnlineTime() {
        long now = System.currentTimeMillis();
        long seconds = (now - lastUpdate) / 1000;
        lastUpdate += seconds * 1000;
        onLineTime += seconds;
        dayTotalOnlineTime += seconds;
        totalOnlineTime += seconds;
    }

    public boolean isSameDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == day;
    }

    public void start(List<TimeEvent> events) {
        timeEvents.addAll(events);
        timerRunning = true;
        new OnlineTimeChecker(this).start();
    }

    public void triggerEvent(String event, int loop, int rate, Object extra) {
        DNReport.O00Oo0O(event);
        if (loop <= 0) {
            timeEvents.removeIf(e -> e.event.equals(event));
            timeEventsChanged = true;
        }
    }

    public void saveTimeEvents(List<TimeEvent> events) {
        timeEventsChanged = false;
    }
}
