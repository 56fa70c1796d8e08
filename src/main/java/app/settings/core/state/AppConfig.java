package app.settings.core.state;

import com.tencent.mmkv.MMKV;

/**
 * The app's current settings state: restricted mode (set by the app's review switch) leaves out
 * the installer-package functions.
 */
public final class AppConfig {
    public static final AppConfig current = new AppConfig();
    static final String RESTRICTED = "app_restricted";

    private AppConfig() {
    }

    public boolean isRestricted() {
        return MMKV.defaultMMKV().decodeBool(RESTRICTED, false);
    }
}
