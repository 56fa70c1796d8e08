/*
 * Stand-in for the brilavan core SDK's config (not served): the values of assets/ConfigEvtevel.xml
 * and the flags read from them.
 */
package o0ooooo.oo0o0ooo.core.common.config;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public boolean loaded;
    public final Map<String, String> values = new HashMap<>();
    public boolean sdkEnabled;
    public boolean fixSpecialScreen;
    public boolean autoFullScreen;
    public boolean isBC;
    public int appDelayTime;
    public int companyIndex;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    /** The text as a boolean ("true"/"false", "1"/"0"); the default for anything else. */
    public boolean getBoolean(String text, boolean defaultValue) {
        if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
            return false;
        }
        return defaultValue;
    }

    /** The text as a number; the default when it is not one. */
    public int getInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
