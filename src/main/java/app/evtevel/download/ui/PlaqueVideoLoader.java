/*
 * Takes an ad load result, stores the first item on the shared NativeVideoAd and attaches a video
 * listener that drives the rest of the ad's life. Success is not reported when the list arrives:
 * onAdLoaded fires only once the video reports it has loaded. An empty list, a type other than
 * plaqueVideo, a video load failure and a request failure each go to onAdLoadFail. Playback events
 * keep the countdown in step with the player. The finish event unregisters the screen receiver and
 * swaps the video for a still of its last frame.
 */
package app.evtevel.download.ui;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;

import java.util.List;

import app.evtevel.download.AdCallbacks;
import app.evtevel.download.NativeAd;

public class PlaqueVideoLoader implements AdCallbacks.AdLoadCallback {
    public final NativeVideoAd nativeAd;
    public final NativeVideoAd.LoadCallback loadCallback;

    public PlaqueVideoLoader(NativeVideoAd nativeAd, NativeVideoAd.LoadCallback loadCallback) {
        this.nativeAd = nativeAd;
        this.loadCallback = loadCallback;
    }

    @Override
    public void loadSuccess(List<NativeAd> dataArray) {
        // Only the first item is used and any others are ignored. A null first element counts as
        // empty.
        if (dataArray == null || dataArray.size() <= 0 || dataArray.get(0) == null) {
            loadCallback.onAdLoadFail("InterstitialVideo return empty");
            return;
        }

        nativeAd.adItem = dataArray.get(0);
        // The type must match plaqueVideo exactly and is case-sensitive.
        if (!nativeAd.adItem.adType.equals("plaqueVideo")) {
            loadCallback.onAdLoadFail("PlacementId is not plaque type");
            return;
        }

        nativeAd.adItem.setVideoListener(new AdCallbacks.PlaqueVideoCallback() {
            @Override
            public void onVideoLoaded() {
                loadCallback.onAdLoaded();
            }

            @Override
            public void onVideoPlayStart() {
                // The countdown starts at the player's current progress, so after a pause it
                // continues from that point instead of starting over.
                if (nativeAd.countDownView != null && nativeAd.videoView != null) {
                    nativeAd.countDownView.start(nativeAd.videoView.getCurrentProgress());
                }
            }

            @Override
            public void onVideoPause() {
                if (nativeAd.countDownView != null) {
                    nativeAd.countDownView.stop();
                }
            }

            @Override
            public void onVideoPlayError(String message) {
            }

            @Override
            public void onVideoPlayFinish() {
                // The receiver is cleared only after it is unregistered through the video view's
                // context. A later finish event therefore skips this block.
                if (nativeAd.screenReceiver != null) {
                    IJKVideoView videoView = nativeAd.videoView;
                    if (videoView != null) {
                        videoView.getContext().unregisterReceiver(nativeAd.screenReceiver);
                        nativeAd.screenReceiver = null;
                    }
                }

                // Replace the finished video with a still of its last frame
                Bitmap lastFrame = nativeAd.videoView != null ? nativeAd.videoView.decodeFrame() : null;
                // Without a decoded frame the finished video view is left in place.
                if (lastFrame != null) {
                    ImageView lastFrameImageView = new ImageView(nativeAd.context);
                    lastFrameImageView.setImageBitmap(lastFrame);
                    lastFrameImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    nativeAd.videoView.stop();
                    FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    // The full-size still is added to contentLayout first, and then the stopped
                    // video view is removed, so the image takes its place.
                    nativeAd.contentLayout.addView(lastFrameImageView, fillParams);
                    nativeAd.contentLayout.removeView(nativeAd.videoView);
                }
            }

            @Override
            public void onVideoLoadFailed(String error) {
                // A video that fails to load reaches the same callback as an empty or wrong-type
                // result.
                loadCallback.onAdLoadFail(error);
            }
        });
    }

    @Override
    public void loadFailed(String error) {
        loadCallback.onAdLoadFail(error);
    }
}
