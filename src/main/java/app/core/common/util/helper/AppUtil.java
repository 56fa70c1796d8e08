package app.core.common.util.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import platform.startup.ContextInitializer;

/**
 * Helpers of the track reports: JSON values with defaults, a report's encoding, and the record of
 * the reports already sent.
 */
public final class AppUtil {
    private AppUtil() {
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        return json.optString(key, defaultValue);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    /** The report as a URL-safe Base64 form value. */
    public static String encodeData(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** Records that the report was sent. */
    public static void markReported(String data) {
        Context context = ContextInitializer.getContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("persona_reports", Context.MODE_PRIVATE);
            prefs.edit().putBoolean(String.valueOf(data.hashCode()), true).apply();
        }
    }
}
