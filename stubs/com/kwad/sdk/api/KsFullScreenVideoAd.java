/*
 * Stand-in for the Kuaishou ad SDK (not served): a full-screen video. Shown, it is a full-screen
 * placeholder with a skip button that "plays" for PLAY_MILLIS, then shows its close button; a tap
 * on the ad is a click.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsFullScreenVideoAd {
    public static final long PLAY_MILLIS = 3000;
    private FullScreenVideoAdInteractionListener listener;
    private boolean ended;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout ad = PlaceholderAd.view(activity, "full-screen video");
        TextView button = PlaceholderAd.button(ad, "跳过");
        ad.setOnClickListener(v -> listener.onAdClicked());
        button.setOnClickListener(v -> {
            if (!ended) {
                ended = true;
                listener.onSkippedVideo();
            }
            dialog.dismiss();
            listener.onPageDismiss();
        });
        dialog.setCancelable(false);
        dialog.setContentView(ad);
        dialog.show();
        listener.onVideoPlayStart();
        ad.postDelayed(() -> {
            if (!ended) {
                ended = true;
                listener.onVideoPlayEnd();
                button.setText("关闭");
            }
        }, PLAY_MILLIS);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
