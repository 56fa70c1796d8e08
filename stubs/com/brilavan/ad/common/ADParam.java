/*
 * Stand-in for the brilavan ad SDK (not served): one ad of a position, its values (id, position
 * name, type, open type, platform, platform code, ...) and its state. The platform adapter reports
 * the ad's life through the calls below; each goes, in a real SDK's order, to the app's
 * ADParamCallbacks (ADManager) and to the render the ad was loaded for.
 */
package com.brilavan.ad.common;

import android.util.Log;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.api.DNReport;

import java.io.Serializable;
import java.util.HashMap;

import app.ad.manager.AdResult;
import app.ad.manager.ResultCode;

public class ADParam implements Serializable {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 3;
    public static final int STATUS_LOAD_FAILED = 4;
    public static final int STATUS_OPENING = 5;
    public static final int STATUS_OPENED = 6;
    public static final int STATUS_CLOSING = 7;
    public static final int STATUS_CLOSED = 8;

    /** The values: id, positionName, type, openType, platform, code, sid, subStyle, lockStatus, ... */
    public HashMap<String, String> O00ooo0O = new HashMap<>();
    /** Gets the native data of a native ad when it loads. */
    public transient NativeDataLoadListener o0oooo0O;
    /** The status (1 loading ... 8 closed). */
    public int o0ooooo_4;
    /** The last error. */
    public transient AdResult oO00ooo0;
    public transient o0000oo state;
    transient ADRender render;
    private boolean shown;

    public ADParam(HashMap<String, String> values) {
        O00ooo0O.putAll(values);
    }

    public int O00ooo0O() {
        String id = O00ooo0O.get("id");
        return id == null ? -1 : Integer.parseInt(id);
    }

    /** The platform. */
    public String o0oooo0O() {
        return value("platform");
    }

    /** The open type. */
    public String o00ooo0() {
        return value("openType");
    }

    /** The ad type. */
    public String oOooooo0() {
        return value("type");
    }

    /** The position name. */
    public String oO00ooo0() {
        return value("positionName");
    }

    /** The SDK's slot id. */
    public String o0ooooo() {
        return value("sid");
    }

    /** The platform's code of the slot. */
    public String oO0OO0O() {
        return value("code");
    }

    public String oO0Oo0O(String key) {
        return O00ooo0O.get(key);
    }

    /** The value as a number, -1 when absent. */
    public int oOoOo0O0(String key) {
        try {
            return Integer.parseInt(O00ooo0O.get(key));
        } catch (Exception e) {
            return -1;
        }
    }

    /** Sets the app's slot id. */
    public void oO00OOO0(String slotId) {
        if (slotId != null) {
            O00ooo0O.put("slotId", slotId);
        }
    }

    private String value(String key) {
        String value = O00ooo0O.get(key);
        return value == null ? "" : value;
    }

    public void ooOO0o(int status) {
        o0ooooo_4 = status;
        if (status >= STATUS_OPENING) {
            O00ooo0O.put("lockStatus", "1");
        }
        ADManager.getInstance().onStatus(this, status);
    }

    public void oo0o0o0o(o0000oo state) {
        this.state = state;
    }

    /** Opening. */
    public void oOO0o0oo() {
        ooOO0o(STATUS_OPENING);
    }

    /** Load started. */
    public void oo0o0ooo() {
        ooOO0o(STATUS_LOADING);
    }

    /** Loaded. */
    public void oo0Ooo00() {
        ooOO0o(STATUS_LOADED);
        ADManager.getInstance().onLoaded(this);
    }

    /** Load failed. */
    public void oOoOOO0(String code, String msg) {
        oO00ooo0 = error(code, msg);
        ooOO0o(STATUS_LOAD_FAILED);
        ADManager.getInstance().onLoadFailed(this);
    }

    /** The native data of a native ad loaded. */
    public void O0O0(NativeData data) {
        if (o0oooo0O != null) {
            o0oooo0O.onDataLoadSuccess(data);
        }
        ADManager.getInstance().onNativeLoaded(this);
        oo0Ooo00();
    }

    /** Shown. */
    public void oo0O0oo0() {
        if (shown) {
            return;
        }
        shown = true;
        DNReport.adShowTime = System.currentTimeMillis();
        ooOO0o(STATUS_OPENED);
        if (render != null) {
            render.o0ooooo = true;
            if (render.ooOOOO != null) {
                render.ooOOOO.onShow();
            }
        }
    }

    /** Opened with success; for a rewarded type, the reward is earned. */
    public void ooOOooO() {
        oo0O0oo0();
        ADManager.getInstance().onOpenResult(this, ResultCode.SUCCESS, null);
        String type = oOooooo0();
        if (render != null && render.ooOOOO != null && ("video".equalsIgnoreCase(type) || "fullVideo".equalsIgnoreCase(type))) {
            render.ooOOOO.onReward();
        }
    }

    /** Open failed. */
    public void o0OoOoOo(String code, String msg) {
        oO00ooo0 = error(code, msg);
        ADManager.getInstance().onOpenResult(this, ResultCode.FAIL, oO00ooo0);
        if (render != null && render.ooOOOO != null) {
            render.ooOOOO.onOpenError(oO00ooo0);
        }
    }

    /** Clicked. */
    public void o0oo0Oo() {
        ADManager.getInstance().onClicked(this);
        if (render != null && render.ooOOOO != null) {
            render.ooOOOO.onClicked();
        }
    }

    /** Closed. */
    public void oO000() {
        if (o0ooooo_4 == STATUS_CLOSED) {
            return;
        }
        ooOO0o(STATUS_CLOSING);
        ooOO0o(STATUS_CLOSED);
        if (render != null) {
            render.o0ooooo = false;
            if (render.ooOOOO != null) {
                render.ooOOOO.onClose();
            }
        }
    }

    private AdResult error(String code, String msg) {
        AdResult result = new AdResult(code, msg, code, msg);
        result.id = O00ooo0O();
        result.sid = o0ooooo();
        result.type = oOooooo0();
        result.platform = o0oooo0O();
        return result;
    }

    /** A platform's splash shown outside a position (the launcher's splash): logged. */
    public static void oOO0ooO0(String platform, o0000oo state, String tag) {
        Log.i("ADParam", "splash " + platform + " " + state + " " + tag);
    }

    public enum o0000oo {
        SelfSHOW,
        LOADDATA,
        LOADFAIL,
        LOADSUCC
    }

    public interface NativeDataLoadListener {
        void onDataLoadSuccess(NativeData data);

        void onDataLoadFailed(String code, String msg);
    }
}
