/*
 * Shows a splash ad that was stored earlier in SplashLauncher.splashAd, using the ad's view as the
 * whole content. The ad's callbacks forward to the optional ADParam taken from the intent. The
 * activity finishes on a show error, a skip or the end of the show. Only a skip and the show end
 * go through close, which also clears the shared ad slot.
 */
package com.qq.lv.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brilavan.ad.common.ADParam;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.ad.kuaishou.cache.SplashLauncher;

/**
 * Shows the Kuaishou splash ad handed over in SplashLauncher.splashAd full screen and reports it
 * on the ad's ADParam (extra "AD_PARAM", if any): shown, clicked, closed when skipped or ended.
 */
public class KuaishouSplashActivity extends Activity {
    private ADParam param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when no extra was sent, so every callback checks it before use.
        param = (ADParam) getIntent().getSerializableExtra("AD_PARAM");
        KsSplashScreenAd ad = SplashLauncher.splashAd;
        // With no ad to show, the activity leaves at once instead of showing an empty screen.
        if (ad == null) {
            finish();
            return;
        }
        View view = ad.getView(this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (param != null) {
                    param.o0oo0Oo();
                }
            }

            @Override
            public void onAdShowError(int code, String msg) {
                if (param != null) {
                    param.o0OoOoOo("" + code, msg);
                }
                // This finishes directly, so SplashLauncher.splashAd stays set and oO000 is not
                // called.
                finish();
            }

            @Override
            public void onAdShowEnd() {
                close();
            }

            @Override
            public void onAdShowStart() {
                if (param != null) {
                    param.oo0O0oo0();
                }
            }

            @Override
            public void onSkippedAd() {
                close();
            }
        });
        setContentView(view);
    }

    private void close() {
        // The slot is cleared so a later start of this activity finds no ad and finishes at once.
        SplashLauncher.splashAd = null;
        if (param != null) {
            param.oO000();
        }
        finish();
    }
}
