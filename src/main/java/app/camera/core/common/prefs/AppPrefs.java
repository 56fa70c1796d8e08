/*
 * Wraps the app's private shared preferences file "app_prefs" to read and write boolean flags and
 * write long values by key. getInstance finds the Application through the app component holder,
 * and each call builds a new wrapper over the same file.
 */
package app.camera.core.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * The magic camera's stored flags and times.
 */
public final class AppPrefs {
    public final Store store;

    private AppPrefs(SharedPreferences preferences) {
        store = new Store(preferences);
    }

    /** The app's prefs, kept in its shared preferences "app_prefs". */
    public static AppPrefs getInstance() {
        // AppComponentHolder.baseAppComponent must already be set to an AppComponentImpl; while it
        // is unset this throws NullPointerException, and any other type throws ClassCastException.
        return new AppPrefs(((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE));
    }

    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply() changes the in-memory values at once and writes them to disk in the
            // background.
            preferences.edit().putBoolean(key, value).apply();
        }

        public void putLong(String key, long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }
}
