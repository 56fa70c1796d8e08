/*
 * Stand-in for the brilavan ad SDK (not served): the SDK's ad manager. It holds the app's
 * ADParamCallbacks, the foreground state its activity tracker keeps, and the renders waiting for a
 * position's ad; a param that loads goes to the oldest render waiting for its position.
 */
package com.brilavan.ad.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import app.ad.manager.AdResult;
import app.ad.manager.ResultCode;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    /** The app's callbacks for every param's events. */
    public final List<ADParamCallback> ooOOOO = new CopyOnWriteArrayList<>();
    /** The app is in the background. */
    public boolean oO0OO0O;
    /** Started activities. */
    public int o0ooooo_4;
    /** Full-screen ads open. */
    public int O00ooo0O;
    /** Activities (by local class name) that do not count as the app being in the foreground. */
    public JSONArray adWhitelist;

    private final List<ADRender> waiting = new ArrayList<>();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public static ADManager ooOOOO() {
        return INSTANCE;
    }

    /** True when the activity counts for the foreground state (it is not listed). */
    public static boolean o0000oo(ADManager manager, String activityName) {
        JSONArray list = manager.adWhitelist;
        if (list != null && activityName != null) {
            for (int i = 0; i < list.length(); i++) {
                String name = list.optString(i);
                if (!name.isEmpty() && activityName.toLowerCase().contains(name.toLowerCase())) {
                    return false;
                }
            }
        }
        return true;
    }

    synchronized void waitFor(ADRender render) {
        waiting.add(render);
    }

    synchronized void cancel(ADRender render) {
        waiting.remove(render);
    }

    /** True when no render took the param. */
    public boolean isFree(ADParam param) {
        return param.render == null;
    }

    private synchronized ADRender takeWaiting(String position) {
        for (Iterator<ADRender> it = waiting.iterator(); it.hasNext(); ) {
            ADRender render = it.next();
            if (render.o0000oo.equals(position)) {
                it.remove();
                return render;
            }
        }
        return null;
    }

    void onStatus(ADParam param, int status) {
        for (ADParamCallback callback : ooOOOO) {
            callback.onStatusChanged(param, status);
        }
    }

    void onLoaded(ADParam param) {
        if (param.render != null) {
            return;
        }
        ADRender render = takeWaiting(param.oO00ooo0());
        if (render != null) {
            render.o0000oo(param);
        }
    }

    void onLoadFailed(ADParam param) {
        ADRender render = param.render != null ? param.render : takeWaiting(param.oO00ooo0());
        if (render != null && render.ooOOOO != null) {
            render.ooOOOO.onLoadError(param.oO00ooo0);
            render.ooOOOO.onLoadEnd(false);
        }
    }

    void onOpenResult(ADParam param, ResultCode code, AdResult result) {
        for (ADParamCallback callback : ooOOOO) {
            callback.onOpenResult(param, code, result);
        }
    }

    void onClicked(ADParam param) {
        for (ADParamCallback callback : ooOOOO) {
            callback.onClicked(param);
        }
    }

    void onNativeLoaded(ADParam param) {
        for (ADParamCallback callback : ooOOOO) {
            callback.onNativeLoaded(param);
        }
    }

    public interface ADParamCallback {
        void onStatusChanged(ADParam param, int status);

        void onNativeLoaded(ADParam param);

        void onClicked(ADParam param);

        void onOpenResult(ADParam param, ResultCode code, AdResult result);
    }
}
