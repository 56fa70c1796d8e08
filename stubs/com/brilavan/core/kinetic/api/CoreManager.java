/*
 * Stand-in for the brilavan core SDK (not served): the SDK's state (application, current activity,
 * init flags), its configs (ConfigAD2 ad positions, XYXCfg, MMChnl pay channels), read from the
 * app's assets/wb/<key>.json, and the callbacks told when a config has loaded.
 */
package com.brilavan.core.kinetic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.sdk.config.ChannelType;
import ad.sdk.config.InitResult;
import o0ooooo.oo0o0ooo.core.common.config.AdConfigParser;
import o0ooooo.oo0o0ooo.core.common.config.MmConfigParser;
import o0ooooo.support.app.common.util.AppUtil;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public Application application;
    public Activity activity;
    public boolean initialized;
    public boolean nativeInitialized;
    public AdConfigParser adConfig;
    public MmConfigParser mmConfig;
    public final XyxConfig xyxConfig = new XyxConfig();
    public final List<CfgLoadedCallBack> cfgLoadedCallBacks = new CopyOnWriteArrayList<>();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public static CoreManager ooOOOO() {
        return INSTANCE;
    }

    public Context getContext() {
        return activity != null ? activity : application;
    }

    public Context O00Oo0O() {
        return getContext();
    }

    /** The config value, "" when the app has none. */
    public String getConfigValue(String key) {
        return application == null ? "" : AppUtil.readAssetFile("wb/" + key + ".json", application);
    }

    /** The mini-game config. */
    public static class XyxConfig {
        public String text;

        public void parse(String text) {
            this.text = text;
        }
    }

    public interface CfgLoadedCallBack {
        void onResult(ChannelType type, InitResult result);
    }
}
