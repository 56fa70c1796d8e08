/*
 * Stand-in for what the brilavan SDK's modules (pay, TJ, track, extensions; not served) have in
 * common: the lifecycle calls the ad SDK bootstrap (AdSdkManager) forwards, which it counts.
 */
package com.brilavan.core.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SdkModule {
    /** Calls received (application and activity stages). */
    public int calls;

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
