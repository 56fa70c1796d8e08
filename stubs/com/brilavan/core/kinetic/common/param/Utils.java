/*
 * Stand-in for the brilavan core SDK's ids (not served): the app's ids from assets/ConfigEvtevel.xml
 * (AppId, PrjId, Lsn, Channel, AppKey) and the package; this device has no IMEI, and its OAID is an
 * anonymous id made once per install (as the OAID provider's is).
 */
package com.brilavan.core.kinetic.common.param;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.UUID;

import o0ooooo.oo0o0ooo.core.common.config.AdConfig;

public class Utils {
    private static Context context;
    private static String uuid;

    public static void setContext(Context c) {
        context = c;
    }

    private static String value(String key) {
        return AdConfig.getInstance().getString(key, "");
    }

    public static String get_appid() {
        return value("AppId");
    }

    public static String get_appkey() {
        return value("AppKey");
    }

    public static String get_prjid() {
        return value("PrjId");
    }

    public static String get_lsn() {
        return value("Lsn");
    }

    public static String get_c_lsn() {
        return value("CLsn");
    }

    public static String getChannel() {
        return value("Channel");
    }

    public static String getBuyChannel() {
        return value("BuyChannel");
    }

    public static String getBuyChannel2() {
        return value("BuyChannel2");
    }

    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static synchronized String get_oaid() {
        if (context == null) {
            return "";
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("brilavan_ids", Context.MODE_PRIVATE);
        if (!prefs.contains("oaid")) {
            prefs.edit().putString("oaid", UUID.randomUUID().toString()).apply();
        }
        return prefs.getString("oaid", "");
    }

    public static String get_androidid() {
        return context == null ? "" : String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static synchronized String get_uuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    public static String get_package_name() {
        return context == null ? "" : context.getPackageName();
    }

    public static String get_appname() {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String get_app_ver() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
