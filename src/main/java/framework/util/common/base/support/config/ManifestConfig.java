package framework.util.common.base.support.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's manifest meta-data.
 */
public final class ManifestConfig {
    public static final ManifestConfig owner = new ManifestConfig();

    /** The meta-data value under key, or def when there is none. */
    public String readString(Context context, String key, String def) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String value = metaData == null ? null : metaData.getString(key);
            return value == null ? def : value;
        } catch (PackageManager.NameNotFoundException e) {
            return def;
        }
    }
}
