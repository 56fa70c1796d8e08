/*
 * Receives the result of a splash ad load for one ADParam request and keeps a non-null ad in the
 * shared AdCache's splashAds under the request's O00ooo0O() key. LOADDATA is passed first. Then
 * either oo0Ooo00 is called and the ad cached, or a failure is reported through oOoOOO0. SDK
 * errors go to oOoOOO0 with the code as a string.
 */
package app.ad.kuaishou.cache;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.common.ADParam;

public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {
    public final AdCache cache;

    public final ADParam adParam;

    public SplashAdListener(AdCache cache, ADParam adParam) {
        this.cache = cache;
        this.adParam = adParam;
    }

    public void onError(int code, String msg) {
        Log.i(this.cache.logTag, "Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        this.adParam.oOoOOO0(code + "", msg);
    }

    public void onRequestResult(int adNumber) {
        Log.i(this.cache.logTag, "Splash onRequestResult  " + adNumber);
    }

    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        this.adParam.oo0o0o0o( ADParam.o0000oo.LOADDATA);
        if (ksSplashScreenAd != null) {
            Log.i(this.cache.logTag, "Splash load success");
            this.adParam.oo0Ooo00();
            this.cache.splashAds.put(this.adParam.O00ooo0O(), ksSplashScreenAd);
        } else {
            Log.i(this.cache.logTag, "Splash loaded,but is null");
            this.adParam.oOoOOO0("", "ksSplashScreenAd is null");
        }
    }
}
