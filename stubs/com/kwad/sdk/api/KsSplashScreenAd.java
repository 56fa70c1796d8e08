/*
 * Stand-in for the Kuaishou ad SDK (not served): a splash ad. Its view is a placeholder with a
 * skip button; it reports show start when attached, show end after SHOW_MILLIS, a skip, a click.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsSplashScreenAd {
    public static final long SHOW_MILLIS = 3000;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout ad = PlaceholderAd.view(context, "splash");
        boolean[] ended = {false};
        ad.setOnClickListener(v -> listener.onAdClicked());
        PlaceholderAd.button(ad, "跳过").setOnClickListener(v -> {
            if (!ended[0]) {
                ended[0] = true;
                listener.onSkippedAd();
            }
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                v.postDelayed(() -> {
                    if (!ended[0]) {
                        ended[0] = true;
                        listener.onAdShowEnd();
                    }
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return ad;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
