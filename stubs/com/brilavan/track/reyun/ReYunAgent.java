/*
 * Stand-in for the brilavan track SDK's ReYun agent (not served): online times and the time events
 * the app's OnlineTimeChecker checks; a triggered event is kept.
 */
package com.brilavan.track.reyun;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.track.base.reyun.TimeEvent;

public class ReYunAgent {
    public boolean timerRunning;
    public boolean isActive;
    public boolean timeEventsChanged;
    public List<TimeEvent> timeEvents = new CopyOnWriteArrayList<>();
    public long onLineTime;
    public long dayTotalOnlineTime;
    public long totalOnlineTime;
    public final List<String> triggered = new ArrayList<>();
    private long lastUpdate = System.currentTimeMillis();
    private final int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    /** Adds the seconds since the last update to the online times. */
    public void updateOnlineTime() {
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

    public void triggerEvent(String event, int loop, int rate, Object extra) {
        triggered.add(event);
    }

    public void saveTimeEvents(List<TimeEvent> events) {
        timeEventsChanged = false;
    }
}
