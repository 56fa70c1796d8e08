package app.module.core.ad.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.holder.AppComponentHolder;

/**
 * The app's ad switches (for example show_home_ad_status), kept in the app's preferences
 * ("app_prefs", which AppPrefs keeps too).
 */
public final class AdLaunchHelper {
    public final SharedPreferences preferences;

    private AdLaunchHelper(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AdLaunchHelper getInstance() {
        return new AdLaunchHelper(((AppComponentImpl) AppComponentHolder.baseAppComponent).applicationProvider.get());
    }
}
