/*
 * Stand-in for the Kuaishou ad SDK (not served): the ad loads. A request is answered on the main
 * thread with one placeholder ad, or with an error when the SDK has no init (no app id) or the
 * slot id is not a real one (not positive).
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public static final int ERROR_NOT_INIT = 40001;
    public static final int ERROR_NO_SLOT = 40003;
    private final Handler main = new Handler(Looper.getMainLooper());

    private int check(KsScene scene) {
        if (KsAdSDK.config == null || KsAdSDK.config.appId == null || KsAdSDK.config.appId.isEmpty()) {
            return ERROR_NOT_INIT;
        }
        return scene == null || scene.posId <= 0 ? ERROR_NO_SLOT : 0;
    }

    private static String message(int code) {
        return code == ERROR_NOT_INIT ? "sdk not init" : "no such slot";
    }

    /** Answers a request on the main thread: its error, or the ads. */
    private void answer(KsScene scene, java.util.function.BiConsumer<Integer, String> onError, Runnable onAds) {
        int error = check(scene);
        main.post(() -> {
            if (error != 0) {
                onError.accept(error, message(error));
            } else {
                onAds.run();
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener::onError, () -> listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd())));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onRequestResult(int adNumber);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
