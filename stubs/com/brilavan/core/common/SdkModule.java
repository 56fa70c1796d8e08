/*
 * Stand-in for what the brilavan SDK's modules (pay, TJ, track, extensions; not served) have in
 * common: the lifecycle calls the ad SDK bootstrap (AdSdkManager) forwards, which
 * it takes and ignores.
 */
package com.brilavan.core.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SdkModule {
    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void init() {
    }

    public void init(Context context) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
