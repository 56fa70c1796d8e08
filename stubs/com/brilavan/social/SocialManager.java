/*
 * Stand-in for the brilavan social module (the WeChat part is the social area's) (not served): the lifecycle calls the ad SDK bootstrap (AdSdkManager)
 * forwards, which it only counts.
 */
package com.brilavan.social;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();
    /** Calls received (application and activity stages). */
    public int calls;

    public static SocialManager getInstance() {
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
