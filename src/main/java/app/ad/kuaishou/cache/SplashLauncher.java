/*
 * Opens KuaishouSplashActivity for a loaded splash ad. The ad is left in a static field, and the
 * param is attached to the Intent under "AD_PARAM" when one is given.
 */
package app.ad.kuaishou.cache;

import android.content.Intent;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.lv.splash.KuaishouSplashActivity;
import com.brilavan.ad.common.ADParam;

import app.ad.manager.AdManager;

public class SplashLauncher {

    public static String logTag;
    public static KsSplashScreenAd splashAd;

    public static void launchSplash(KsSplashScreenAd ksSplashScreenAd, ADParam param )
    {
        splashAd=ksSplashScreenAd;
        Intent intent = new Intent(AdManager.getInstance().application, KuaishouSplashActivity.class);
        if(param!=null)
            intent.putExtra("AD_PARAM", param);
        // Starting from an activity rather than the application means FLAG_ACTIVITY_NEW_TASK is
        // not needed, but the current activity must be non-null here.
        AdManager.getInstance().getCurrentActivity().startActivity(intent);
    }

}
