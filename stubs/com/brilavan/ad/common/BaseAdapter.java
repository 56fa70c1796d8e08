/*
 * Stand-in for the brilavan ad SDK (not served): one ad platform plugged into the SDK. The SDK
 * loads the classes named in assets/wbADFiles/*.xml and drives them through these calls.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.ad.manager.AppConfig;

public abstract class BaseAdapter {
    public abstract String getName();

    public boolean init(Activity activity) {
        return true;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public abstract void loadAdSource(AppConfig config);

    public abstract void loadAD(ADParam param);

    public abstract void openAD(ADParam param, ADContainer container);

    public abstract void closeAD(ADParam param);

    public abstract void checkAD(ADParam param);
}
