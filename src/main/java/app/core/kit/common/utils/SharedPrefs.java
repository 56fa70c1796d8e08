/*
 * Opens the private preferences file NAME through ContextInitializer's context, which must be set
 * before get() or edit() runs, and hands out that file or a new editor on it.
 */
package app.core.kit.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import platform.startup.ContextInitializer;

/**
 * The app's own preferences.
 */
public final class SharedPrefs {
    public static final String NAME = "app_prefs";

    private SharedPrefs() {
    }

    public static SharedPreferences get() {
        return ContextInitializer.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit() {
        return get().edit();
    }
}
