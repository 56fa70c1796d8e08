/*
 * Stand-in for the brilavan ad SDK's native core (libevtevel, not served). It knows the positions
 * of the ad config (CoreManager.adConfig, ConfigAD2) and nothing else: a load of another position
 * fails. loadAD makes an ADParam from the position's values, keeps it in the app's AdManager and
 * posts its LoadAdTask (the platform adapter loads it); a loaded ad not yet taken by a render is
 * handed to the next render of its position.
 */
package com.brilavan.core.kinetic.jni;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.core.kinetic.api.CoreManager;

import java.util.HashMap;
import java.util.Map;

import app.ad.manager.AdManager;
import app.ad.manager.AppConfig;
import app.ad.manager.CloseAdTask;
import app.ad.manager.LoadAdTask;
import app.ad.manager.LoadSourceTask;
import o0ooooo.oo0o0ooo.core.common.config.AdConfigParser;

public class ADNative {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int nextId = 1;
    private static ADConfigCallback configCallback;

    public static void setADConfigCallback(ADConfigCallback callback) {
        configCallback = callback;
    }

    /** Takes the ad config; the config callback hears the result. */
    public static void init() {
        boolean loaded = CoreManager.getInstance().adConfig != null;
        Log.i("ADNative", "init, ad config loaded: " + loaded);
        if (configCallback != null) {
            configCallback.onResult(loaded ? 0 : -1);
            if (loaded) {
                configCallback.onLoaded();
            }
        }
    }

    private static Map<String, HashMap<String, String>> positions() {
        AdConfigParser config = CoreManager.getInstance().adConfig;
        return config == null ? new HashMap<>() : config.positions;
    }

    /** Hands each platform adapter its source (app id) of the ad config. */
    public static void loadAllAD() {
        AdConfigParser config = CoreManager.getInstance().adConfig;
        if (config == null) {
            return;
        }
        for (BaseAdapter adapter : AdManager.getInstance().adapters) {
            HashMap<String, String> source = config.sources.get(adapter.getName());
            if (source != null) {
                AppConfig appConfig = new AppConfig();
                appConfig.values = source;
                new LoadSourceTask(adapter, appConfig).run();
            }
        }
    }

    public static boolean isAdPositionExist(String position) {
        return position != null && positions().containsKey(position);
    }

    /** Loads an ad of the position: its id, or -1 (no such position), -2 (loading), -4 (no code). */
    public static synchronized int loadAD(String position) {
        HashMap<String, String> values = positions().get(position);
        if (values == null) {
            return -1;
        }
        if (values.get("code") == null || values.get("platform") == null) {
            return -4;
        }
        AdManager manager = AdManager.getInstance();
        for (ADParam param : manager.adParams.values()) {
            if (isLoadedFree(param, position)) {
                // a loaded ad no render took yet: the render waiting for the position gets it
                MAIN.post(param::oo0Ooo00);
                return param.O00ooo0O();
            }
            if (position.equals(param.oO00ooo0()) && param.o0ooooo_4 == ADParam.STATUS_LOADING) {
                return -2;
            }
        }
        HashMap<String, String> paramValues = new HashMap<>(values);
        int id = nextId++;
        paramValues.put("id", String.valueOf(id));
        paramValues.put("sid", position + "_" + id);
        paramValues.put("positionName", position);
        if (!paramValues.containsKey("openType")) {
            paramValues.put("openType", paramValues.get("type"));
        }
        ADParam param = new ADParam(paramValues);
        manager.adParams.put(id, param);
        MAIN.post(new LoadAdTask(manager, param));
        return id;
    }

    /**
     * The loaded ad of the position that no render took yet, as JSON with its "id"; "" when there is
     * none. The other arguments (x, y, width, height, sub style) are not used.
     */
    public static String getADCache(String position, int x, int y, int width, int height, int style) {
        for (ADParam param : AdManager.getInstance().adParams.values()) {
            if (position != null && isLoadedFree(param, position)) {
                return "{\"id\":\"" + param.O00ooo0O() + "\",\"lockStatus\":\"0\"}";
            }
        }
        return "";
    }

    /** A loaded ad of the position that no render took yet. */
    private static boolean isLoadedFree(ADParam param, String position) {
        return position.equals(param.oO00ooo0()) && param.o0ooooo_4 == ADParam.STATUS_LOADED
                && ADManager.getInstance().isFree(param);
    }

    /** Closes the open ads of the position. */
    public static void closeAD(String position) {
        AdManager manager = AdManager.getInstance();
        for (ADParam param : manager.adParams.values()) {
            if (position.equals(param.oO00ooo0()) && param.o0ooooo_4 >= ADParam.STATUS_OPENING
                    && param.o0ooooo_4 < ADParam.STATUS_CLOSING) {
                MAIN.post(new CloseAdTask(manager, param));
            }
        }
    }

    public interface ADConfigCallback {
        void onLoaded();

        void onResult(int result);
    }
}
