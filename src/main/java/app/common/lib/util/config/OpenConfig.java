package app.common.lib.util.config;

import android.app.Application;
import android.content.pm.PackageManager;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * The app's own facts: its version name.
 */
public final class OpenConfig {
    private OpenConfig() {
    }

    public static String getVersionName() {
        Application application = ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
