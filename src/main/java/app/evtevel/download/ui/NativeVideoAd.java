/*
 * Keeps one native interstitial video ad's loaded item, context and views in public fields that
 * other classes read and write directly. Any of these fields may still be null when an event
 * arrives, so code that uses them, including the nested ScreenReceiver, checks first.
 * ScreenReceiver reacts to screen broadcasts. Screen-off pauses the video and stops the countdown.
 * User-present restarts the countdown from the video's current progress and then resumes playback.
 */
package app.evtevel.download.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.EvtevelCountDownView;

import app.evtevel.download.NativeAd;

/**
 * State of a native interstitial video ad, shared by its loader and listeners.
 */
public class NativeVideoAd {
    public String tag = "EvtevelNativeAd";
    public String placementId;
    public NativeAd adItem;

    public Context context;
    public FrameLayout contentLayout;
    public FrameLayout rootLayout;
    public IJKVideoView videoView;
    public EvtevelCountDownView countDownView;
    public ScreenReceiver screenReceiver;
    /**
     * Static, so the mute choice is shared by every NativeVideoAd and carries over to later ads;
     * VolumeToggleListener flips it.
     */
    public static boolean volumeOn = true;

    public ImageView closeView;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView ctaView;
    public ImageView volumeButton;
    public ImageView logoView;

    public NativeVideoAd() {
    }

    /**
     * The view fields stay null here and must be set separately before the receiver or listeners
     * can act on them.
     */
    public NativeVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public interface NativeAdCallback {
        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    public interface LoadCallback {
        void onAdLoaded();

        void onAdLoadFail(String error);
    }

    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Holds the most recent broadcast action, even one that none of the three branches below
         * handles.
         */
        public String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            // Screen-on only logs. Playback resumes on ACTION_USER_PRESENT, which comes after the
            // device is unlocked.
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                Log.e(tag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                Log.e(tag, "--锁屏--");
                if (videoView != null) {
                    videoView.pause();
                }
                if (countDownView != null) {
                    countDownView.stop();
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                Log.e(tag, "--解锁--");
                // The countdown restarts from the video's current progress before playback
                // resumes. It needs both views, while the video start needs only its own.
                if (countDownView != null && videoView != null) {
                    countDownView.start(videoView.getCurrentProgress());
                }
                if (videoView != null) {
                    videoView.start();
                }
            }
        }
    }
}
