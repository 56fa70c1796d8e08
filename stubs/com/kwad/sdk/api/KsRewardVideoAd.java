/*
 * Stand-in for the Kuaishou ad SDK (not served): a rewarded video. Shown, it is a full-screen
 * placeholder that "plays" for PLAY_MILLIS: play start, then the reward and play end, then the
 * close button appears; a tap on the ad is a click, the close button dismisses it, and Back leaves
 * it early (no reward).
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class KsRewardVideoAd {
    public static final long PLAY_MILLIS = 3000;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout ad = PlaceholderAd.view(activity, "rewarded video");
        TextView close = PlaceholderAd.button(ad, "关闭");
        close.setVisibility(View.GONE);
        ad.setOnClickListener(v -> listener.onAdClicked());
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPageDismiss();
        });
        dialog.setOnCancelListener(d -> listener.onPageDismiss());
        dialog.setContentView(ad);
        dialog.show();
        listener.onVideoPlayStart();
        ad.postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            listener.onRewardVerify();
            listener.onVideoPlayEnd();
            close.setVisibility(View.VISIBLE);
        }, PLAY_MILLIS);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
