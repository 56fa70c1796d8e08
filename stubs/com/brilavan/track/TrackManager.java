/*
 * Stand-in for the brilavan track module (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards, which it only counts.
 */
package com.brilavan.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();
    /** Calls received (application and activity stages). */
    public int calls;

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        calls++;
    }

    public void applicationAttachBaseContext(Application application) {
        calls++;
    }

    public void applicationOnCreate(Application application) {
        calls++;
    }

    public void init() {
        calls++;
    }

    public void init(Context context) {
        calls++;
    }

    public void activityOnCreate(Activity activity) {
        calls++;
    }

    public void activityOnResume(Activity activity) {
        calls++;
    }

    public void activityOnPause(Activity activity) {
        calls++;
    }
}
