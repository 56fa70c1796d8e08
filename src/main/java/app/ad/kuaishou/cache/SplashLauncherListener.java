/*
 * Handles a splash load started by SplashLauncher rather than by an ADParam request. Results are
 * reported through the static ADParam.oOO0ooO0 with the "kuaishou" name, LOADSUCC or LOADFAIL, and
 * SplashLauncher.logTag. A loaded ad is shown at once through launchSplash, with no caching.
 */
package app.ad.kuaishou.cache;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.common.ADParam;

public class SplashLauncherListener implements KsLoadManager.SplashScreenAdListener {
    public final SplashLauncher launcher;

    public SplashLauncherListener(SplashLauncher launcher) {
        this.launcher = launcher;
    }

    public void onError(int code, String msg) {
        Log.i("KuaiShouSpalsh", "Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        ADParam.oOO0ooO0("kuaishou", ADParam.o0000oo.LOADFAIL, SplashLauncher.logTag);
    }

    public void onRequestResult(int adNumber) {
        Log.i("KuaiShouSpalsh", "Splash onRequestResult " + adNumber);
    }

    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd != null) {
            Log.i("KuaiShouSpalsh", "Splash load success");
            // The splash is launched before LOADSUCC is reported.
            SplashLauncher.launchSplash(ksSplashScreenAd, null);
            ADParam.oOO0ooO0("kuaishou", ADParam.o0000oo.LOADSUCC, SplashLauncher.logTag);
        } else {
            Log.i("KuaiShouSpalsh", "Splash loaded,but is not ready");
            ADParam.oOO0ooO0("kuaishou", ADParam.o0000oo.LOADFAIL, SplashLauncher.logTag);
        }
    }
}
