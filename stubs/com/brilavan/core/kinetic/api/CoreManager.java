/*
 * Stand-in for the brilavan core SDK (not served): the SDK's state (application, current activity).
 */
package com.brilavan.core.kinetic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public Application application;
    public Activity activity;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return activity != null ? activity : application;
    }
}
