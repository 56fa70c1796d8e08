package app.module.core.ad.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * The app's ad switches (for example show_home_ad_status), kept in preferences.
 */
public final class AdLaunchHelper {
    private static AdLaunchHelper instance;

    public final SharedPreferences preferences;

    private AdLaunchHelper(Context context) {
        preferences = context.getSharedPreferences("ad_launch", Context.MODE_PRIVATE);
    }

    public static synchronized AdLaunchHelper getInstance() {
        if (instance == null) {
            Application application = ((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get();
            instance = new AdLaunchHelper(application);
        }
        return instance;
    }
}
